/*
 * Bundles one value with the saver, registry and key used to store it, plus the inputs kept beside
 * it. register wraps the holder in a DeferredValue provider and invokes it once to check the
 * result against the registry's canSave. It then registers the provider under the key and keeps
 * the returned entry.
 */
package app.fingerprint;

/** One saveable value and its registration; also the scope its saver runs in. */
public final class ValueHolder {
    public ValueSaver saver;
    public StateRegistry registry;
    public String key;
    public Object value;
    public Object[] inputs;
    public RegistryEntry entry;

    public ValueHolder(ValueSaver saver, StateRegistry registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    public void register() {
        // A holder registers at most once unless its entry is cleared first.
        if (entry != null) {
            throw new IllegalArgumentException("entry(" + entry + ") is not null");
        }
        // With no registry, register does nothing and entry stays null.
        if (registry != null) {
            DeferredValue provider = new DeferredValue(this);
            // This call only validates the value; the value actually saved comes from invoking the
            // provider again during performSave.
            Object saved = provider.invoke();
            if (saved != null && !registry.canSave(saved)) {
                throw new IllegalArgumentException("Value " + saved + " cannot be saved in the registry");
            }
            entry = registry.registerProvider(key, provider);
        }
    }
}
