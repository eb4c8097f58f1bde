package app.state;

public final class IndexHolder {
    /**
     * The -1 initializer is always replaced by the constructor argument.
     */
    public int index = -1;

    public IndexHolder(int index) {
        this.index = index;
    }
}
