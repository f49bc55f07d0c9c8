/*
 * Chooses LocaleListProvider on API 24 and later, and PlatformSupport on earlier versions.
 */
package app.locale;

import android.os.Build;

public abstract class LocaleProviders {
    public static final LocaleProvider provider = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? new LocaleListProvider() : new PlatformSupport();
}
