package app.json;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A pending map reference; entries that arrive before it resolves are collected here.
 */
public final class MapReferring {
    public final Map<Object, Object> next = new LinkedHashMap<>();
}
