/*
 * Each instance is a zero-argument function that holds a LazyOwner and a fixed index. When
 * invoked, it switches on that index to pick one of the owner's fields and returns the result of
 * calling getValue() on it. The index is set once at construction, so one instance always reads
 * the same field. Different instances share the owner but differ only in their index.
 */
package jalrivio;

import components.LazyOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LazyGroupOne extends Lambda<Object> implements Function0<Object> {

    public final int index;
    public final LazyOwner owner;

    public LazyGroupOne(LazyOwner owner, int index) {
        // The 0 passed up is the function's arity, which matches Function0 taking no arguments.
        super(0);
        this.index = index;
        this.owner = owner;
    }

    // Returns the owner's lazily created value selected by the index.
    @Override
    public final Object invoke() {
        int index;
        LazyOwner owner;

        index = this.index;
        owner = this.owner;
        // Indexes 0 to 28 each have their own case, and anything else falls to the default branch.
        switch (index) {
            case 0:
                return owner.amber.getValue();
            case 1:
                return owner.birch.getValue();
            case 2:
                return owner.cedar.getValue();
            case 3:
                return owner.dahlia.getValue();
            case 4:
                return owner.elm.getValue();
            case 5:
                return owner.fern.getValue();
            case 6:
                return owner.ginger.getValue();
            case 7:
                return owner.hazel.getValue();
            case 8:
                return owner.iris.getValue();
            case 9:
                return owner.juniper.getValue();
            case 10:
                return owner.kelp.getValue();
            case 11:
                return owner.laurel.getValue();
            case 12:
                return owner.maple.getValue();
            case 13:
                return owner.nettle.getValue();
            case 14:
                return owner.olive.getValue();
            case 15:
                return owner.pine.getValue();
            case 16:
                return owner.quince.getValue();
            case 17:
                return owner.rowan.getValue();
            case 18:
                return owner.sage.getValue();
            case 19:
                return owner.thyme.getValue();
            case 20:
                return owner.amber.getValue();
            case 21:
                return owner.tulip.getValue();
            case 22:
                return owner.violet.getValue();
            case 23:
                return owner.willow.getValue();
            case 24:
                return owner.yarrow.getValue();
            case 25:
                return owner.zinnia.getValue();
            case 26:
                return owner.aspen.getValue();
            case 27:
                return owner.basil.getValue();
            case 28:
                return owner.clover.getValue();
            // Every index not matched above, including negative values and anything from 29
            // upward, returns daisy.
            default:
                return owner.daisy.getValue();
        }
    }
}
