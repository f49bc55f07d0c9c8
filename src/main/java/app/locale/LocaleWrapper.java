/*
 * Holds one Locale as a LocaleSource; LocaleEntry casts back to read it.
 */
package app.locale;

import java.util.Locale;

public final class LocaleWrapper implements LocaleSource {
    public final Locale locale;

    public LocaleWrapper(Locale locale) {
        this.locale = locale;
    }
}
