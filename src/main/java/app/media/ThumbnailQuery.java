package app.media;

import android.database.Cursor;
import android.net.Uri;

/** Finds the thumbnail row for one content Uri. */
public interface ThumbnailQuery {
  Cursor getThumbnail(Uri path);
}
