/*
 * Checks that each LazyGroup class maps an index to one of the owner's lazily built values, looked
 * up through a name table for that group. The owner's factory records every name it builds, and
 * the counts at the end show that each name is built once and then reused.
 */
package jalrivio;

import static org.junit.Assert.*;

import components.LazyOwner;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import kotlin.jvm.functions.Function0;

public class LazyGroupsTest {
    private static final String ONE = "amber birch cedar dahlia elm fern ginger hazel iris juniper kelp laurel maple nettle olive pine"
            + " quince rowan sage thyme amber tulip violet willow yarrow zinnia aspen basil clover daisy";
    private static final String TWO = "ebony fig garlic heather garlic ivy violet willow yarrow jasmine zinnia aspen kale ivy clover"
            + " basil heather daisy ebony fig violet willow yarrow zinnia aspen garlic ivy lilac lilac mint";
    private static final String THREE = "oak poppy rose spruce teak lotus walnut";

    private interface Group {
        Function0<Object> make(LazyOwner owner, int index);
    }

    /**
     * Indexes run from -1 to names.length. Both -1 and the index past the end expect the table's
     * last name, so out-of-range indexes fall back to it. String.valueOf compares the built
     * StringBuilder by its text.
     */
    private static void check(LazyOwner owner, Group g, String table) {
        String[] names = table.split(" ");
        for (int i = -1; i <= names.length; i++) {
            String want = names[i < 0 ? names.length - 1 : Math.min(i, names.length - 1)];
            assertEquals(want, String.valueOf(g.make(owner, i).invoke()));
        }
    }

    @Test
    public void groupsReturnOwnersLazyValuePerIndex() {
        List<String> made = new ArrayList<>();
        LazyOwner owner = new LazyOwner(name -> {
            made.add(name);
            return new StringBuilder(name);
        });
        check(owner, LazyGroupOne::new, ONE);
        check(owner, LazyGroupTwo::new, TWO);
        check(owner, LazyGroupThree::new, THREE);
        // Indexes 0 and 20 of ONE both hold amber and must return the very same object.
        assertSame(new LazyGroupOne(owner, 20).invoke(), new LazyGroupOne(owner, 0).invoke());
        // There are 45 builds, all with distinct names, so names repeated within or across tables
        // were built only once.
        assertEquals(45, made.stream().distinct().count());
        assertEquals(45, made.size());
    }
}
