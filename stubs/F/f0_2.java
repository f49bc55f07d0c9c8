// Stands in for a text field's selection manager: copy the selection, hide the selection toolbar.
package F;

import android.content.ClipData;
import android.content.ClipboardManager;

public final class f0_2 {
    private final ClipboardManager clipboard;
    private final CharSequence text;
    private final int start;
    private final int end;
    public boolean toolbarShown = true;

    public f0_2(ClipboardManager clipboard, CharSequence text, int start, int end) {
        this.clipboard = clipboard;
        this.text = text;
        this.start = start;
        this.end = end;
    }

    public void b() {
        if (start < end) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text.subSequence(start, end)));
        }
    }

    public void h() {
        toolbarShown = false;
    }
}
