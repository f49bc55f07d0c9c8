/*
 * Supplies the device's preferred locales as a LocaleEntryList. The list is rebuilt only when
 * LocaleList.getDefault() returns a different object than on the last call. Both cache fields are
 * replaced together while holding the lock on platform.
 */
package app.locale;

import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Locale;

public final class LocaleListProvider implements LocaleProvider {
    public LocaleList cachedLocaleList;
    public LocaleEntryList cachedLocales;
    /**
     * Serves only as the lock object guarding the two cache fields.
     */
    public final PlatformSupport platform = new PlatformSupport();

    @Override
    public final LocaleEntryList getLocales() {
        LocaleEntryList locales;
        LocaleList localeList = LocaleList.getDefault();
        synchronized (this.platform) {
            locales = this.cachedLocales;
            // The comparison is by reference, not content, so a new LocaleList object holding the
            // same locales still triggers a rebuild. An empty default list yields an empty entry
            // list.
            if (locales == null || localeList != this.cachedLocaleList) {
                ArrayList arrayList = new ArrayList(localeList.size());
                int index = 0;
                int size = localeList.size();
                while (index < size) {
                    arrayList.add(new LocaleEntry(new LocaleWrapper(localeList.get(index))));
                    index++;
                }
                LocaleEntryList created = new LocaleEntryList(arrayList);
                this.cachedLocaleList = localeList;
                this.cachedLocales = created;
                locales = created;
            }
        }
        return locales;
    }

    @Override
    public final LocaleWrapper forLanguageTag(String str) {
        return new LocaleWrapper(Locale.forLanguageTag(str));
    }
}
