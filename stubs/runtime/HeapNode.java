// Stands in for the coroutine runtime's heap node (e.g. a delayed task keyed by due time).
package runtime;

public abstract class HeapNode implements Comparable<HeapNode> {
    public int index = -1;
    private Heap heap;

    public Heap getHeap() {
        return heap;
    }

    public void setHeap(Heap heap) {
        this.heap = heap;
    }
}
