package app.fingerprint;

public final class DeferredValue extends kotlin.jvm.internal.Lambda<Object> implements r3.a_2 {
    public final ValueHolder holder;

    public DeferredValue(ValueHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override // r3.a_2
    public final Object d() {
        ValueHolder holder = this.holder;
        ValueSaver saver = holder.saver;
        Object value = holder.value;
        if (value == null) {
            throw new IllegalArgumentException("Value should be initialized".toString());
        }
        return saver.saveFunction.o(holder, value);
    }
}
