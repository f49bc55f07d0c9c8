// Stand-in for app.mapper.MapperOption: the mapper features the decoder builder reads (names as Jackson's).
package app.mapper;

public enum MapperOption {
    CAN_OVERRIDE_ACCESS_MODIFIERS,
    OVERRIDE_PUBLIC_ACCESS_MODIFIERS,
    ACCEPT_CASE_INSENSITIVE_PROPERTIES,
    DEFAULT_VIEW_INCLUSION
}
