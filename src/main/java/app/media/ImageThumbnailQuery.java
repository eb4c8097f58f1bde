/*
 * Finds the thumbnail row for an image. It takes the last segment of the given Uri as the image id
 * and queries the external image thumbnails table for kind 1 with that id.
 */
package app.media;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ImageThumbnailQuery implements ThumbnailQuery {
  public static final String[] projection;

  public final ContentResolver resolver;

  public ImageThumbnailQuery(ContentResolver resolver) {
    this.resolver = resolver;
  }

  @Override
  public final Cursor getThumbnail(Uri path) {
    String imageId = path.getLastPathSegment();
    return resolver.query(
        MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
        projection,
        "kind = 1 AND image_id = ?",
        new String[] {imageId},
        null);
  }

  static {
    // Only the _data column is requested.
    projection = new String[] {"_data"};
  }
}
