/*
 * Wraps a LocaleSource so that equality, hashing and text all go through the wrapped locale's BCP
 * 47 language tag, which keeps equals and hashCode consistent.
 */
package app.locale;

import app.coroutines.AppUtils;

public final class LocaleEntry {
    public final LocaleSource locale;

    public LocaleEntry(LocaleSource localeSource) {
        this.locale = localeSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LocaleEntry)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Both sides are cast to LocaleWrapper, so any other LocaleSource throws
        // ClassCastException. Locale("en", "US") and forLanguageTag("en-US") both give "en-US" and
        // compare equal.
        return AppUtils.areEqual(((LocaleWrapper) locale).locale.toLanguageTag(),
                ((LocaleWrapper) ((LocaleEntry) obj).locale).locale.toLanguageTag());
    }

    @Override
    public final int hashCode() {
        return ((LocaleWrapper) locale).locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return ((LocaleWrapper) locale).locale.toLanguageTag();
    }
}
