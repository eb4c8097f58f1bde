package app.loader;

/** The bitmap loader a ThumbnailLoader is handed; the loader calls nothing on it. */
public interface BitmapLoader {}
