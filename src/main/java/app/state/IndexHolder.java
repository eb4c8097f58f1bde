/*
 * Wraps one mutable int so code sharing an instance reads and updates the same index.
 */
package app.state;

public final class IndexHolder {
    public int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
