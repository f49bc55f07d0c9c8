// Stands in for the coroutine runtime's concrete thread-safe heap.
package runtime;

public class Heap extends heap.HeapQueue {
}
