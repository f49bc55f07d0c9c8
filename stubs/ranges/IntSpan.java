// Stand-in for kotlin.ranges.IntRange.
package ranges;

public final class IntSpan extends kotlin.ranges.IntProgression {
    public IntSpan(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public IntSpanIterator iterator() {
        return new IntSpanIterator(getFirst(), getLast());
    }
}
