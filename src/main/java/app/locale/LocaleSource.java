/*
 * An empty marker interface that declares no methods.
 */
package app.locale;

public interface LocaleSource {
}
