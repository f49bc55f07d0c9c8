package app.fingerprint;

/** One provider's registration in a StateRegistry. */
public final class RegistryEntry {
    private final StateRegistry registry;
    private final String key;
    private final r3.a_2 provider;

    RegistryEntry(StateRegistry registry, String key, r3.a_2 provider) {
        this.registry = registry;
        this.key = key;
        this.provider = provider;
    }

    public void unregister() {
        registry.unregister(key, provider);
    }
}
