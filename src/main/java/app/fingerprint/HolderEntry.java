package app.fingerprint;

import java.util.Map;

/** The child registry of one key of a StateStore. */
public final class HolderEntry {
    public final Object key;
    public boolean enabled = true;
    public final StateRegistry registry;

    public HolderEntry(StateStore owner, Object key) {
        this.key = key;
        this.registry = new StateRegistry((Map) owner.savedStates.get(key), new FilterPredicate(owner));
    }
}
