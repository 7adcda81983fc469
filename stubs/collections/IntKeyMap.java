// Stand-in: androidx.collection IntObjectMap (keys, values and the metadata words its open-addressing scan reads), named by DispatchRunnable kind 3, which the app never creates (GUIDE decision 6).
package collections;

public abstract class IntKeyMap {
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
    public long[] metadata = new long[0];

    public abstract Object get(int key);

    public abstract void set(int key, Object value);

    public abstract void clear();
}
