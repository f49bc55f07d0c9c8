// Stand-in for a Compose lambda (the lazily created InputMethodManager).
package support;

import android.content.Context;

public final class IndexedLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    private final int index;
    private final Object state;

    public IndexedLambda(int index, Object state) {
        super(0);
        this.index = index;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (index != 29) throw new IllegalArgumentException("index " + index);
        return ((ui.input.ViewWrapper) state).view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
