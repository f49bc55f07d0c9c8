/*
 * Wraps a StatusViewModel as a one-argument string function chosen by kind. invoke casts its
 * argument to String and forwards it to handle, which rejects null. For kind 0, handle passes the
 * view-model scope and a new PutToClipboardLambda for that string to e3.i_2.H. For any other kind,
 * it calls onLaunchUrl with the string.
 */
package app.status;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UrlHandlerFunction extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public UrlHandlerFunction(int kind, Object obj) {
        // kind 1 references onLaunchUrl, every other kind onPutToClipboard
        super(1, obj, StatusViewModel.class,
                kind != 1 ? "onPutToClipboard" : "onLaunchUrl",
                kind != 1 ? "onPutToClipboard(Ljava/lang/String;)V" : "onLaunchUrl(Ljava/lang/String;)V", 0);
        this.kind = kind;
    }

    public final void handle(String url) {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    // Throws for a null string before anything reaches the view model.
                    Intrinsics.checkNotNullParameter(url, "p0");
                    StatusViewModel viewModel = (StatusViewModel) receiver;
                    e3.i_2.H(ViewModelKt.getViewModelScope(viewModel), null, 0, new PutToClipboardLambda(viewModel, url, null), 3);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(url, "p0");
                ((StatusViewModel) receiver).onLaunchUrl(url);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches call handle, which does its own dispatch on kind. A non-String argument
        // fails the cast before handle runs.
        switch (kind) {
            case 0:
                handle((String) obj);
                return unit;
            default:
                handle((String) obj);
                return unit;
        }
    }
}
