/*
 * Keeps HeapNode items in an array-backed binary min-heap ordered by compareTo, with the root at
 * slot 0 and the children of slot i at 2i+1 and 2i+2. Each node's index field mirrors its slot, so
 * remove can reach a node without searching. add appends and sifts up; removeAt moves the last
 * item into the hole, then sifts it up or down. Only peek and remove take the queue's lock.
 */
package heap;

import runtime.HeapNode;
import runtime.Heap;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HeapQueue {
  public static final AtomicIntegerFieldUpdater sizeUpdater =
      AtomicIntegerFieldUpdater.newUpdater(HeapQueue.class, "_size");
  /**
   * Count of live items, read and written only through sizeUpdater; every slot from _size upward
   * is null or spare capacity.
   */
  private volatile int _size;
  /**
   * Backing array, created with 4 slots on the first add and doubled whenever it is full.
   */
  public HeapNode[] items;

  public final void add(HeapNode item){
    item.setHeap((Heap) this);
    HeapNode[] cur = items;
    if (cur == null) {
      cur = new HeapNode[4];
      items = cur;
    } else if(sizeUpdater.get(this) >= cur.length){
      Object[] plus = Arrays.copyOf(cur, sizeUpdater.get(this) * 2);
      Intrinsics.checkNotNullExpressionValue(plus, "copyOf(this, newSize)");
      cur = items = (HeapNode[]) plus;
    }
    int sz = sizeUpdater.get(this);
    sizeUpdater.set(this,sz + 1);
    // The new item takes the first free slot, then moves up while its parent is larger.
    cur[sz] = item;
    int i = sz;
    item.index = i;
    siftUp(i);
  }

  public final HeapNode peek() {
    synchronized(this) {
      HeapNode[] xs = this.items;
      return xs != null ? xs[0] : null;
    }
  }

  public final void remove(HeapNode node) {
    synchronized(this) {
      // removedNode clears the heap reference, so removing the same node a second time does
      // nothing.
      if (node.getHeap() != null) {
        this.removeAt(node.index);
      }
    }
  }

  public final HeapNode removeAt(int index) {
    HeapNode[] cur = this.items;
    Intrinsics.checkNotNull(cur);

    // After the decrement, size is also the slot of the last item, which swap moves into the freed
    // index.
    sizeUpdater.set(this, sizeUpdater.get(this)-1);
    if (index < sizeUpdater.get(this)) {
      swap(index, sizeUpdater.get(this));
      int i = index;
      // Parent slot, e.g. i = 5 gives (5-1)/2 = 2.
      int j = (i - 1) / 2;
      if (i > 0) {
        HeapNode node = cur[i];
        Intrinsics.checkNotNull(node);
        HeapNode parent = cur[j];
        Intrinsics.checkNotNull(parent);
        // A moved item smaller than its parent can only need to rise, so the sift-down loop below
        // is skipped.
        if (node.compareTo(parent) < 0) {
          swap(i, j);
          this.siftUp(j);
          // this leads to immediate return
          return removedNode(cur);
        }
      }

      // sift down: move the node towards the smaller child until the order holds
      while(true) {
        int child = 2 * i;
        int left = child + 1;
        if (left >= sizeUpdater.get(this)) {
          break;
        }

        HeapNode[] xs = this.items;
        Intrinsics.checkNotNull(xs);
        // child becomes the right slot 2i+2, while left holds 2i+1.
        child += 2;
        if (child < sizeUpdater.get(this)) {
          HeapNode right = xs[child];
          Intrinsics.checkNotNull(right);
          HeapNode leftNode = xs[left];
          Intrinsics.checkNotNull(leftNode);
          // On a tie between the children the left one is taken.
          if (right.compareTo(leftNode) >= 0) {
            child = left;
          }
        } else {
          child = left;
        }

        HeapNode xi = xs[i];
        Intrinsics.checkNotNull(xi);
        HeapNode xc = xs[child];
        Intrinsics.checkNotNull(xc);
        if (xi.compareTo(xc) <= 0) {
          break;
        }

        this.swap(i, child);
        i = child;
      }
    }
    return removedNode(cur);
  }

  private HeapNode removedNode(HeapNode[] cur){
    // The removed node now sits at slot size, whether swap put it there or it was already last.
    HeapNode res = cur[sizeUpdater.get(this)];
    Intrinsics.checkNotNull(res);
    res.setHeap(null);
    res.index = -1;

    cur[sizeUpdater.get(this)] = null;
    return res;
  }


  public final void siftUp(int index) {
    int i = index;

    while(i > 0) {
      HeapNode[] cur = this.items;
      Intrinsics.checkNotNull(cur);
      int j = (i - 1) / 2;
      HeapNode x = cur[j];
      Intrinsics.checkNotNull(x);
      HeapNode left = x;
      x = cur[i];
      Intrinsics.checkNotNull(x);
      // Stops once the parent is no larger, so equal keys are never swapped.
      if (left.compareTo(x) <= 0) {
        break;
      }

      this.swap(i, j);
      i = j;
    }

  }

  /**
   * Swaps two slots and rewrites both index fields, so each node's index keeps matching its slot.
   */
  public final void swap(int i, int j) {
    HeapNode[] cur = this.items;
    Intrinsics.checkNotNull(cur);
    HeapNode[] xs = cur;
    Object t = cur[j];
    Intrinsics.checkNotNull(t);

    Object other = cur[i];
    Intrinsics.checkNotNull(other);
    xs[i] = (HeapNode)t;
    xs[j] = (HeapNode)other;
    ((HeapNode)t).index = i;
    ((HeapNode)other).index = j;
  }
}
