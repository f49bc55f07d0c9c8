/*
 * Stores the given View; the constructor also hands itself to an IndexedLambda of index 29 inside
 * an unsynchronized lazy.
 */
package ui.input;

import android.view.View;

import support.IndexedLambda;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ViewWrapper {
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new IndexedLambda(29, this));
    }

}
