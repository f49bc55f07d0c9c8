// Stand-in for kotlin.ranges.IntProgression.
package ranges;

public final class IndexRange extends kotlin.ranges.IntProgression {
    public IndexRange(int first, int last, int step) {
        super(first, last, step);
    }
}
