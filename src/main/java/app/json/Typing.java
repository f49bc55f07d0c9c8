/*
 * Typing options for PropertyConfig.typing, which defaults to DEFAULT_TYPING.
 */
package app.json;

public enum Typing {
    DYNAMIC,
    STATIC,
    DEFAULT_TYPING,
}
