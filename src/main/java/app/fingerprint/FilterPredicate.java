/*
 * Decides whether a value may be saved by asking the store's parent registry, which is read again
 * on every call rather than captured when the predicate is built.
 */
package app.fingerprint;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterPredicate extends Lambda<Object> implements Function1<Object, Object> {
    public final StateStore states;

    public FilterPredicate(StateStore states) {
        super(1);
        this.states = states;
    }

    @Override
    public final Object invoke(Object value) {
        StateRegistry parent = this.states.parentRegistry;
        // Without a parent registry every value is accepted
        return parent != null ? parent.canSave(value) : true;
    }
}
