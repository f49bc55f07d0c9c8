// Stand-in for caching.Cache: a thread-safe key-value cache.
package caching;

import java.util.concurrent.ConcurrentHashMap;

public final class Cache {
    private final ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();

    public void put(Object key, Object value) {
        map.put(key, value);
    }

    public Object get(Object key) {
        return map.get(key);
    }
}
