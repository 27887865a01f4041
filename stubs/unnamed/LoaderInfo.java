package unnamed;

/** Stand-in for the SparseArrayCompat of loaders: parallel key and value arrays. */
public final class LoaderInfo {
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
    public int size;
}
