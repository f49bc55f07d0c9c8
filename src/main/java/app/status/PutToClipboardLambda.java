package app.status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class PutToClipboardLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatusViewModel viewModel;
    public final String text;

    public PutToClipboardLambda(StatusViewModel viewModel, String text, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return new PutToClipboardLambda(viewModel, text, (Continuation) cont).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ClipboardManager clipboard = (ClipboardManager) viewModel.app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        return Unit.INSTANCE;
    }
}
