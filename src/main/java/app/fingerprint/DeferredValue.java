/*
 * Lazily saves a holder's current value: each call reads the holder's saver and value and passes
 * the holder and value to the saver's save function, rejecting a holder whose value is still null.
 */
package app.fingerprint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredValue extends Lambda<Object> implements Function0<Object> {
    public final ValueHolder holder;

    public DeferredValue(ValueHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        ValueHolder holder = this.holder;
        ValueSaver saver = holder.saver;
        Object value = holder.value;
        if (value == null) {
            throw new IllegalArgumentException("Value should be initialized");
        }
        return saver.saveFunction.invoke(holder, value);
    }
}
