// Stands in for the compat font loader that reads a font resource.
package app.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;

public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface load(Context ctx, int resId, TypedValue outValue, int style, FontCallback cb, boolean fromLayout) {
        Typeface font = null;
        try {
            ctx.getResources().getValue(resId, outValue, true);
            if (Build.VERSION.SDK_INT >= 26) {
                font = ctx.getResources().getFont(resId);
            }
        } catch (Resources.NotFoundException e) {
            font = null;
        }
        if (font != null && style != Typeface.NORMAL) {
            font = Typeface.create(font, style);
        }
        if (cb != null) {
            if (font != null) {
                cb.onFontRetrieved(font);
            } else {
                cb.onFontRetrievalFailed(-3);
            }
        }
        return font;
    }
}
