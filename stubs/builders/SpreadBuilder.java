// Stand-in for builders.SpreadBuilder: collects single items and spread arrays into one list.
package builders;

import java.util.ArrayList;
import java.util.Arrays;

public final class SpreadBuilder {
    public final ArrayList items;

    public SpreadBuilder(int initialCapacity) {
        items = new ArrayList<>(initialCapacity);
    }

    public void addSpread(Object[] array) {
        items.addAll(Arrays.asList(array));
    }
}
