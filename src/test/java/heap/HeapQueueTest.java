/*
 * Checks runtime.Heap, an array-backed min-heap whose nodes record their own slot in index.
 * Adding, removing by node and removing by position must all keep each parent no larger than its
 * children and each index equal to its slot. A last test checks that SlotArrays starts with one
 * empty binding per segment.
 */
package heap;

import static org.junit.Assert.*;

import org.junit.Test;
import runtime.Heap;
import runtime.HeapNode;

public class HeapQueueTest {
    static final class Node extends HeapNode {
        final int key;

        Node(int key) {
            this.key = key;
        }

        @Override
        public int compareTo(HeapNode o) {
            return Integer.compare(key, ((Node) o).key);
        }
    }

    /**
     * Walks the filled prefix of items, up to the first null. It checks each node's index and that
     * its parent at (i - 1) / 2 is not larger.
     */
    private static void assertIndexes(Heap h) {
        for (int i = 0; i < h.items.length && h.items[i] != null; i++) {
            assertEquals(i, h.items[i].index);
            if (i > 0) assertTrue(h.items[(i - 1) / 2].compareTo(h.items[i]) <= 0);
        }
    }

    @Test
    public void keepsMinOrderAndIndexes() {
        Heap h = new Heap();
        assertNull(h.peek());
        Node three = null;
        for (int k : new int[] {5, 3, 8, 1, 9, 2}) {
            Node n = new Node(k);
            if (k == 3) three = n;
            h.add(n);
            assertIndexes(h);
        }
        // Removal detaches the node, so it has no heap and index -1, and removing it a second time
        // changes nothing.
        h.remove(three);
        assertNull(three.getHeap());
        assertEquals(-1, three.index);
        h.remove(three);
        assertIndexes(h);
        StringBuilder out = new StringBuilder();
        while (h.peek() != null) {
            Node min = (Node) h.peek();
            assertSame(min, h.removeAt(0));
            out.append(min.key);
            assertIndexes(h);
        }
        // Popping the minimum each time yields the inserted keys without 3, in ascending order: 1,
        // 2, 5, 8, 9.
        assertEquals("12589", out.toString());
    }

    @Test
    public void removeAtMiddleSiftsUp() {
        Heap h = new Heap();
        Node[] ns = new Node[7];
        int[] keys = {1, 10, 2, 11, 12, 3, 4};
        for (int i = 0; i < 7; i++) h.add(ns[i] = new Node(keys[i]));
        // Each add keeps the insertion layout 1,10,2,11,12,3,4. Removing slot 3 (key 11) moves the
        // last key, 4, into slot 3. Since 4 is smaller than its parent 10 in slot 1, it sifts up
        // to slot 1 and stops below 1.
        assertSame(ns[3], h.removeAt(ns[3].index));
        assertEquals(1, ns[6].index);
        assertIndexes(h);
    }

    @Test
    public void slotArraysHaveOneEmptySlotPerSegment() {
        // Three segments give an array of three nulls.
        assertArrayEquals(new Object[3], new SlotArrays(null, 3).bindings);
    }
}
