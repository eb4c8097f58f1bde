/*
 * Finds the thumbnail row for a video. It takes the last segment of the given Uri as the video id
 * and queries the external video thumbnails table for kind 1 with that id.
 */
package app.media;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class VideoThumbnailQuery implements ThumbnailQuery {
  public static final String[] projection;

  public final ContentResolver resolver;

  public VideoThumbnailQuery(ContentResolver resolver) {
    this.resolver = resolver;
  }

  @Override
  public final Cursor getThumbnail(Uri path) {
    String videoId = path.getLastPathSegment();
    return resolver.query(
        MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
        projection,
        "kind = 1 AND video_id = ?",
        new String[] {videoId},
        null);
  }

  static {
    // Only the _data column is requested.
    projection = new String[] {"_data"};
  }
}
