/*
 * Keeps saved state per key and runs each key's content with that key's child StateRegistry
 * installed as the host's current registry. dispatch creates a HolderEntry on first use, removes
 * the key from savedStates, and puts back the host's previous registry afterwards. accept marks an
 * existing entry as disabled, or forgets the saved state of a key that has no entry.
 */
package app.fingerprint;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;
import java.util.Map;

/** Saveable state kept per key (per screen), each key with its own child registry. */
public final class StateStore implements ResultSink {
    public final Map savedStates;
    public final Map<Object, HolderEntry> holders = new LinkedHashMap<>();
    public StateRegistry parentRegistry;

    public StateStore(Map savedStates) {
        // A null map is replaced by an empty one, so savedStates is never null.
        this.savedStates = savedStates != null ? savedStates : new LinkedHashMap();
    }

    @Override
    public void accept(Object key) {
        HolderEntry entry = holders.get(key);
        if (entry != null) {
            entry.enabled = false;
        } else {
            savedStates.remove(key);
        }
    }

    @Override
    public void dispatch(Object key, Function2<Object, Object, Object> content, N.m_2 host, int flags) {
        // Keys are checked against the parent registry only when one is set.
        if (parentRegistry != null && !parentRegistry.canSave(key)) {
            throw new IllegalArgumentException("Type of the key " + key + " is not supported");
        }
        HolderEntry entry = holders.computeIfAbsent(key, k -> new HolderEntry(this, k));
        // A new HolderEntry has already copied this key's saved map into its registry, so the
        // entry in savedStates is no longer needed.
        savedStates.remove(key);
        Object previous = host.current;
        host.current = entry.registry;
        try {
            content.invoke(host, Integer.valueOf(flags));
        } finally {
            host.current = previous;
        }
    }
}
