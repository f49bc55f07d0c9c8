/*
 * Each instance is a zero-argument function holding a LazyOwner and an index fixed at
 * construction. When invoked, it uses the index to choose one of seven of the owner's fields and
 * returns that field's getValue() result.
 */
package jalrivio;

import components.LazyOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LazyGroupThree extends Lambda<Object> implements Function0<Object> {

    public final int index;
    public final LazyOwner owner;

    public LazyGroupThree(LazyOwner owner, int index) {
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
        switch (index) {
            case 0:
                return owner.oak.getValue();
            case 1:
                return owner.poppy.getValue();
            case 2:
                return owner.rose.getValue();
            case 3:
                return owner.spruce.getValue();
            case 4:
                return owner.teak.getValue();
            case 5:
                return owner.lotus.getValue();
            // Any index other than 0 to 5, negative ones included, lands here and returns walnut.
            default:
                return owner.walnut.getValue();
        }
    }
}
