/*
 * Supplies the current locales and parses language tags into LocaleWrapper values.
 */
package app.locale;

public interface LocaleProvider {
    LocaleEntryList getLocales();

    LocaleWrapper forLanguageTag(String str);
}
