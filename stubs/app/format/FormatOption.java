// Stand-in for app.format.FormatOption: per-type format features (names as Jackson's JsonFormat.Feature).
package app.format;

public enum FormatOption {
    ACCEPT_CASE_INSENSITIVE_PROPERTIES
}
