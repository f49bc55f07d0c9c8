/*
 * Wraps a list of LocaleEntry values and takes its equality and hash code from that list.
 */
package app.locale;

import java.util.List;

/**
 * The current locales, highest priority first.
 */
public final class LocaleEntryList {
    public final List<LocaleEntry> localeList;

    public LocaleEntryList(List<LocaleEntry> localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object obj) {
        // Two wrappers are equal when their lists hold equal entries in the same order; a null
        // list throws here.
        return obj instanceof LocaleEntryList && localeList.equals(((LocaleEntryList) obj).localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }
}
