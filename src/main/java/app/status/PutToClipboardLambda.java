package app.status;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import kotlin.coroutines.Continuation;

public final class PutToClipboardLambda extends l3.i_2 implements r3.e_2 {
    public final StatusViewModel viewModel;
    public final String text;

    public PutToClipboardLambda(StatusViewModel viewModel, String text, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final Object o(Object scope, Object cont) {
        return new PutToClipboardLambda(viewModel, text, (Continuation) cont).t(g3.o_2.a);
    }

    @Override
    public final Object t(Object result) {
        e3.i_2.b0(result);
        ClipboardManager clipboard = (ClipboardManager) viewModel.app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        return g3.o_2.a;
    }
}
