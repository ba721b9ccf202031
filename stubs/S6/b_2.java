// Stand-in for kotlin.collections.AbstractList's IteratorImpl (shipped name, merged: kind 0 is
// the list iterator).
package S6;

import java.util.Iterator;
import java.util.List;

public final class b_2 implements Iterator<Object> {
    private final List<?> list;
    private int index;

    public b_2(int kind, List<?> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        return list.get(index++);
    }
}
