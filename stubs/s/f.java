// Stand-in: androidx.collection.ArraySet under its obfuscated name; hands on to it.
package s;

import androidx.collection.ArraySet;
import java.util.AbstractSet;
import java.util.Iterator;

public final class f<E> extends AbstractSet<E> {
    private final ArraySet<E> set;

    public f(int capacity) {
        this.set = new ArraySet<>(capacity);
    }

    @Override
    public boolean add(E element) {
        return set.add(element);
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
