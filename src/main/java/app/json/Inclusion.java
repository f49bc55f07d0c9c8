/*
 * Inclusion options for PropertyConfig.include, which defaults to DEFAULT_INCLUSION.
 */
package app.json;

public enum Inclusion {
    ALWAYS,
    NON_NULL,
    NON_DEFAULT,
    NON_EMPTY,
    DEFAULT_INCLUSION,
}
