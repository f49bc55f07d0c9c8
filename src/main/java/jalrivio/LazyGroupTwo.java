/*
 * Each instance is a zero-argument function bound to a LazyOwner and an index fixed at
 * construction. When invoked, it uses the index to pick one of the owner's fields and returns that
 * field's getValue() result. The index is not a one-to-one key: several indexes read the same
 * field. For example, 2, 4 and 25 all return garlic, and 5, 13 and 26 all return ivy.
 */
package jalrivio;

import components.LazyOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LazyGroupTwo extends Lambda<Object> implements Function0<Object> {

    public final int index;
    public final LazyOwner owner;

    public LazyGroupTwo(LazyOwner owner, int index) {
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
        // Cases cover 0 to 28, and every other value goes to the default.
        switch (index) {
            case 0:
                return owner.ebony.getValue();
            case 1:
                return owner.fig.getValue();
            case 2:
                return owner.garlic.getValue();
            case 3:
                return owner.heather.getValue();
            case 4:
                return owner.garlic.getValue();
            case 5:
                return owner.ivy.getValue();
            case 6:
                return owner.violet.getValue();
            case 7:
                return owner.willow.getValue();
            case 8:
                return owner.yarrow.getValue();
            case 9:
                return owner.jasmine.getValue();
            case 10:
                return owner.zinnia.getValue();
            case 11:
                return owner.aspen.getValue();
            case 12:
                return owner.kale.getValue();
            case 13:
                return owner.ivy.getValue();
            case 14:
                return owner.clover.getValue();
            case 15:
                return owner.basil.getValue();
            case 16:
                return owner.heather.getValue();
            case 17:
                return owner.daisy.getValue();
            case 18:
                return owner.ebony.getValue();
            case 19:
                return owner.fig.getValue();
            case 20:
                return owner.violet.getValue();
            case 21:
                return owner.willow.getValue();
            case 22:
                return owner.yarrow.getValue();
            case 23:
                return owner.zinnia.getValue();
            case 24:
                return owner.aspen.getValue();
            case 25:
                return owner.garlic.getValue();
            case 26:
                return owner.ivy.getValue();
            case 27:
                return owner.lilac.getValue();
            case 28:
                return owner.lilac.getValue();
            // Negative indexes and indexes of 29 or more all return mint.
            default:
                return owner.mint.getValue();
        }
    }
}
