/*
 * Names stored entries; each constant carries the string used as its key in storage.
 */
package storage

enum class StorageKey(val key: String) {
    SIGNUP_PROMPT_HIDDEN_AT("signup_prompt_hidden_at"),
}
