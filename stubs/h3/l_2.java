// Stand-in for kotlin.collections.ArrayDeque.
package h3;

import java.util.AbstractList;
import java.util.RandomAccess;

import kotlin.collections.ArrayDeque;

public final class l_2<E> extends AbstractList<E> implements RandomAccess {
    private final ArrayDeque<E> deque = new ArrayDeque<>();

    public int a() {
        return deque.size();
    }

    @Override
    public E get(int i) {
        return deque.get(i);
    }

    @Override
    public E set(int i, E e) {
        return deque.set(i, e);
    }

    @Override
    public void add(int i, E e) {
        deque.add(i, e);
        modCount++;
    }

    @Override
    public E remove(int i) {
        modCount++;
        return deque.remove(i);
    }

    @Override
    public int size() {
        return deque.size();
    }
}
