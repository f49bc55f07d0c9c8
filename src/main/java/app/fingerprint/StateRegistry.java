package app.fingerprint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Saves the values of registered providers per key; restored values are consumed once each. */
public final class StateRegistry {
    public final r3.c_2 canSaveFn;
    private final Map<String, List> restored = new LinkedHashMap<>();
    private final Map<String, List<r3.a_2>> providers = new LinkedHashMap<>();

    public StateRegistry(Map restored, r3.c_2 canSave) {
        if (restored != null) {
            for (Object e : restored.entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                this.restored.put((String) entry.getKey(), new ArrayList((List) entry.getValue()));
            }
        }
        this.canSaveFn = canSave;
    }

    public boolean canSave(Object value) {
        return (Boolean) canSaveFn.p(value);
    }

    public Object consumeRestored(String key) {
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

    public RegistryEntry registerProvider(String key, r3.a_2 provider) {
        if (key.isBlank()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
        return new RegistryEntry(this, key, provider);
    }

    void unregister(String key, r3.a_2 provider) {
        List<r3.a_2> list = providers.get(key);
        if (list != null) {
            list.remove(provider);
            if (list.isEmpty()) {
                providers.remove(key);
            }
        }
    }

    public Map performSave() {
        Map<String, List> saved = new LinkedHashMap<>(restored);
        for (Map.Entry<String, List<r3.a_2>> e : providers.entrySet()) {
            List values = new ArrayList();
            for (r3.a_2 provider : e.getValue()) {
                Object value = provider.d();
                if (value != null && !canSave(value)) {
                    throw new IllegalStateException("item can't be saved: " + value);
                }
                values.add(value);
            }
            if (values.size() == 1 && values.get(0) == null) {
                continue;
            }
            saved.put(e.getKey(), values);
        }
        return saved;
    }
}
