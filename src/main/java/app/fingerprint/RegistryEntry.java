/*
 * The handle returned by StateRegistry.registerProvider; unregister removes only this key and
 * provider pair and leaves other providers under the same key in place.
 */
package app.fingerprint;

import kotlin.jvm.functions.Function0;

/** One provider's registration in a StateRegistry. */
public final class RegistryEntry {
    private final StateRegistry registry;
    private final String key;
    private final Function0<Object> provider;

    RegistryEntry(StateRegistry registry, String key, Function0<Object> provider) {
        this.registry = registry;
        this.key = key;
        this.provider = provider;
    }

    /**
     * A second call has no further effect, because the provider is already gone.
     */
    public void unregister() {
        registry.unregister(key, provider);
    }
}
