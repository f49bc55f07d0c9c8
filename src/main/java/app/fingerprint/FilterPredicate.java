package app.fingerprint;

public final class FilterPredicate extends kotlin.jvm.internal.Lambda<Object> implements r3.c_2 {
    public final StateStore states;

    public FilterPredicate(StateStore states) {
        super(1);
        this.states = states;
    }

    @Override // r3.c_2
    public final Object p(Object value) {
        StateRegistry parent = this.states.parentRegistry;
        // Without a parent registry every value is accepted
        return parent != null ? parent.canSave(value) : true;
    }
}
