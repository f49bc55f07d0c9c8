// Stands in for androidx ContextCompat.deleteSharedPreferences.
package compat;

import android.content.Context;

public final class PrefsCompat {
    public static boolean deleteSharedPreferences(Context context, String name) {
        // Needs API 24; androidx ContextCompat also deletes the file itself on older releases.
        return context.deleteSharedPreferences(name);
    }
}
