/*
 * Keeps restored values as per-key lists copied from the map given at construction, and keeps live
 * providers as per-key lists in registration order. consumeRestored hands out restored values
 * front to back, one per call. performSave merges the restored lists not yet consumed with fresh
 * values from every provider into one map. canSaveFn decides which values may be stored.
 */
package app.fingerprint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Saves the values of registered providers per key; restored values are consumed once each. */
public final class StateRegistry {
    public final Function1<Object, Object> canSaveFn;
    private final Map<String, List> restored = new LinkedHashMap<>();
    private final Map<String, List<Function0<Object>>> providers = new LinkedHashMap<>();

    public StateRegistry(Map restored, Function1<Object, Object> canSave) {
        if (restored != null) {
            for (Object e : restored.entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                // Each list is copied, so consuming values never changes the caller's map; the
                // cast requires String keys.
                this.restored.put((String) entry.getKey(), new ArrayList((List) entry.getValue()));
            }
        }
        this.canSaveFn = canSave;
    }

    public boolean canSave(Object value) {
        // The function must return a Boolean; a null result fails when it is unboxed.
        return (Boolean) canSaveFn.invoke(value);
    }

    public Object consumeRestored(String key) {
        // When entries remain, removing the key and putting it back moves it to the end of the
        // map's order. Example: [a, b] returns a and leaves [b]; [b] then returns b and drops the
        // key.
        List list = restored.remove(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        Object first = list.remove(0);
        if (!list.isEmpty()) {
            restored.put(key, list);
        }
        return first;
    }

    public RegistryEntry registerProvider(String key, Function0<Object> provider) {
        // isBlank rejects empty and whitespace-only keys; a null key throws NullPointerException
        // here.
        if (key.isBlank()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        // Several providers may share one key, and their values are saved together as one list in
        // registration order.
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
        return new RegistryEntry(this, key, provider);
    }

    void unregister(String key, Function0<Object> provider) {
        List<Function0<Object>> list = providers.get(key);
        if (list != null) {
            // List.remove drops only the first matching element, so a provider registered twice
            // under one key needs two unregister calls.
            list.remove(provider);
            if (list.isEmpty()) {
                providers.remove(key);
            }
        }
    }

    public Map performSave() {
        // The copy starts from the restored values not yet consumed, so state that was never read
        // back survives another save; a provider key replaces the restored list for that key.
        Map<String, List> saved = new LinkedHashMap<>(restored);
        for (Map.Entry<String, List<Function0<Object>>> e : providers.entrySet()) {
            List values = new ArrayList();
            for (Function0<Object> provider : e.getValue()) {
                Object value = provider.invoke();
                // A null value always passes; any other value must pass canSave, or the whole save
                // is aborted.
                if (value != null && !canSave(value)) {
                    throw new IllegalStateException("item can't be saved: " + value);
                }
                values.add(value);
            }
            // A key whose single provider returns null is skipped, though a restored list under
            // that key stays from the copy above. Example: providers giving null and x save [null,
            // x].
            if (values.size() == 1 && values.get(0) == null) {
                continue;
            }
            saved.put(e.getKey(), values);
        }
        return saved;
    }
}
