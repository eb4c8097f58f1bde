/*
 * Read-only list view over an array of ByteString segments, with a parallel int directory kept
 * alongside. The size is the array length, and get returns the element at that position.
 */
package app.io;

import io.ByteString;
import kotlin.collections.AbstractList;

import java.util.RandomAccess;

public final class ByteStringList extends AbstractList implements RandomAccess {

    public final int[] directory;
    public static final int INITIAL_INDEX = 0;

    public final ByteString[] segments;

    /**
     * Both arrays are kept by reference, so later changes to them show through this list.
     */
    public ByteStringList(ByteString[] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public final boolean contains(Object o) {
        // The type check comes first, so an argument such as a String returns false without any
        // element comparison.
        if (!(o instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) o);
    }

    @Override
    public final Object get(int i) {
        // An index outside 0 to length-1 throws ArrayIndexOutOfBoundsException.
        return this.segments[i];
    }

    @Override
    public final int getSize() {
        return this.segments.length;
    }

    @Override
    public final int indexOf(Object o) {
        // Non-ByteString arguments return -1 at once; otherwise AbstractList's linear search
        // decides the result.
        if (!(o instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) o);
    }
}
