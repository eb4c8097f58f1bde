/*
 * Holds a list of items, a thumbnail query, a bitmap loader and a ContentResolver, all stored by
 * reference as given.
 */
package app.media;

import android.content.ContentResolver;

import app.loader.BitmapLoader;
import app.shared.SwitchAction;

import java.util.List;

public final class ThumbnailLoader {
  public final ThumbnailQuery thumbnailQuery;
  public final BitmapLoader bitmapLoader;
  public final ContentResolver resolver;
  public final List items;

  public ThumbnailLoader(
      List items,
      ThumbnailQuery thumbnailQuery,
      BitmapLoader bitmapLoader,
      ContentResolver resolver) {
    this.thumbnailQuery = thumbnailQuery;
    this.bitmapLoader = bitmapLoader;
    this.resolver = resolver;
    this.items = items;
  }

  static {
    // This builds a SwitchAction with 3 at class load and keeps no reference to it.
    new SwitchAction(3);
  }
}
