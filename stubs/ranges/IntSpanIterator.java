// Stand-in for kotlin.ranges.IntProgressionIterator.
package ranges;

import java.util.NoSuchElementException;

public final class IntSpanIterator extends kotlin.collections.IntIterator {
    public boolean hasNext;
    private final int last;
    private int next;

    public IntSpanIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.hasNext = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        if (!hasNext) throw new NoSuchElementException();
        int v = next;
        if (v == last) hasNext = false;
        else next++;
        return v;
    }
}
