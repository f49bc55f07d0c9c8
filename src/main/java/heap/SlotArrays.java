/*
 * Holds two parallel arrays, values and bindings, each with segments slots, all starting null.
 */
package heap;

import context.Context;

import runtime.Binding;

public final class SlotArrays {
  public final Object[] values;
  public final Binding[] bindings;

  public SlotArrays(Context root, int segments) {
    this.values = new Object[segments];
    this.bindings = new Binding[segments];
  }
}
