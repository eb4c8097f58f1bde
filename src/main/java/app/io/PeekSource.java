package app.io;

/** A source that reads ahead of a buffered source without taking its bytes. */
public abstract class PeekSource implements ByteSource {
}
