/*
 * Builds an input session around a View: it stores the view and, in its constructor, creates a
 * ViewWrapper, an empty TextFieldValue and a lazy DeviceInfoProvider of kind 0.
 */
package ui.input;

import text.TextRange;

import android.graphics.Matrix;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import java.util.ArrayList;

import owners.ViewOwner;

import text.AnnotatedString;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class InputSession implements InputHandler {
    public final View view;
    public InputSession(View view, ViewOwner b) {
        new ViewWrapper(view);
        Choreographer.getInstance();
        // DeviceInfoProvider kind 0 reads this field when it builds its BaseInputConnection.
        this.view = view;
        long selection = TextRange.ZERO;
        AnnotatedString emptyAnnotatedString = new AnnotatedString("", null, null, null);
        new TextFieldValue(emptyAnnotatedString, selection, null);
        new ArrayList();
        // LazyThreadSafetyMode.NONE does no locking, so first access must come from a single
        // thread.
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeviceInfoProvider(0, this));
        new CursorAnchorInfo.Builder();
        new Matrix();
    }
}
