/*
 * Tests how ValueHolder values are registered with a StateRegistry and saved as a map from each
 * key to a one-element list. StateStore gives each dispatched key its own child registry under a
 * parent, and the tests check that it restores these values. update runs a FingerprintTask that
 * moves a holder to a registry, key and value, and requires the task to return Unit. The cases
 * cover re-registration, a save and restore round trip, dropping a removed key, an unset value,
 * and the checks a child store borrows from its parent.
 */
package app.fingerprint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import static org.junit.Assert.*;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class StateRegistryTest {
    /**
     * Accepts every value, so registries built with it do not refuse anything on save.
     */
    private static final Function1<Object, Object> ANY = v -> true;
    private static final Object[] NO_INPUTS = new Object[0];

    private static void update(ValueHolder h, StateRegistry r, String key, Object value) {
        assertSame(Unit.INSTANCE, new FingerprintTask(h, ValueSaver.AUTO, r, key, value, NO_INPUTS, 0).invoke());
    }

    @Test
    public void reRegistersOnlyWhenRegistryOrKeyChanges() {
        StateRegistry r = new StateRegistry(null, ANY);
        ValueHolder h = new ValueHolder(ValueSaver.AUTO, r, "a", "x", NO_INPUTS);
        h.register();
        RegistryEntry first = h.entry;
        // With the same registry and key, the entry must stay the same object while the saved
        // value becomes y.
        update(h, r, "a", "y");
        assertSame(first, h.entry);
        assertEquals(Map.of("a", List.of("y")), r.performSave());
        // A new key replaces the entry, so key a disappears from the save.
        update(h, r, "b", "z");
        assertNotSame(first, h.entry);
        assertEquals(Map.of("b", List.of("z")), r.performSave());
        StateRegistry other = new StateRegistry(null, ANY);
        // Moving to another registry must take the value out of r's save and put it into other's.
        update(h, other, "b", "z");
        assertEquals(Map.of(), r.performSave());
        assertEquals(Map.of("b", List.of("z")), other.performSave());
    }

    @Test
    public void saveThenRestoreGivesTheValuesBack() {
        StateRegistry root = new StateRegistry(null, ANY);
        StateStore store = new StateStore(null);
        store.parentRegistry = root;
        // Dispatching home hands the content a host whose current field, cast to StateRegistry, is
        // that key's child registry. count 3 is registered there.
        store.dispatch("home", (host, flags) -> {
            new ValueHolder(ValueSaver.AUTO, (StateRegistry) ((N.m_2) host).current, "count", 3, NO_INPUTS).register();
            return Unit.INSTANCE;
        }, new N.m_2(), 0);
        // The store itself is registered under screens with the STATE_STORE saver, which nests the
        // home child's values in the root save.
        new ValueHolder(ValueSaver.STATE_STORE, root, "screens", store, NO_INPUTS).register();
        Map saved = root.performSave();

        StateRegistry restoredRoot = new StateRegistry(saved, ANY);
        // The root consumes screens, and STATE_STORE's restore function rebuilds a store from it.
        // Dispatching home again then gives its child the saved count of 3.
        StateStore restored = (StateStore) ValueSaver.STATE_STORE.restoreFunction.invoke(restoredRoot.consumeRestored("screens"));
        Object[] count = new Object[1];
        restored.dispatch("home", (host, flags) -> count[0] = ((StateRegistry) ((N.m_2) host).current).consumeRestored("count"),
                new N.m_2(), 0);
        assertEquals(3, count[0]);

        // After accept on home, the root save must be empty.
        store.accept("home");
        assertEquals(Map.of(), root.performSave());
    }

    @Test
    public void removedRestoredKeyIsLeftOutOfTheNextSave() {
        // The restored data holds two screens, list with zoom 11 and map with zoom 10, wrapped as
        // the one-element list under screens.
        Map screens = new LinkedHashMap(Map.of("screen.list", Map.of("zoom", List.of(11)), "screen.map", Map.of("zoom", List.of(10))));
        StateRegistry root = new StateRegistry(Map.of("screens", List.of(screens)), ANY);
        StateStore store = (StateStore) ValueSaver.STATE_STORE.restoreFunction.invoke(root.consumeRestored("screens"));
        for (String key : List.of("screen.list", "screen.map")) {
            store.dispatch(key, (host, flags) -> {
                StateRegistry child = (StateRegistry) ((N.m_2) host).current;
                // Each screen registers its restored zoom plus one, so list becomes 12 and map
                // becomes 11.
                new ValueHolder(ValueSaver.AUTO, child, "zoom", (Integer) child.consumeRestored("zoom") + 1, NO_INPUTS).register();
                return Unit.INSTANCE;
            }, new N.m_2(), 0);
        }
        // Accepting screen.list before the save leaves only screen.map, with zoom 11, in the
        // result.
        store.accept("screen.list");
        new ValueHolder(ValueSaver.STATE_STORE, root, "screens", store, NO_INPUTS).register();
        assertEquals(Map.of("screens", List.of(Map.of("screen.map", Map.of("zoom", List.of(11))))), root.performSave());
    }

    @Test
    public void uninitialisedValueThrows() {
        ValueHolder h = new ValueHolder(ValueSaver.AUTO, new StateRegistry(null, ANY), "k", null, NO_INPUTS);
        // DeferredValue must throw once the holder's value is null.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new DeferredValue(h).invoke());
        assertEquals("Value should be initialized", e.getMessage());
    }

    @Test
    public void childRegistriesAskTheParent() {
        StateRegistry parent = new StateRegistry(null, v -> v instanceof String);
        StateStore store = new StateStore(null);
        // Without a parent registry, the store's predicate accepts any value. Once a parent is
        // set, the parent's String-only check applies, so 5 is refused.
        assertEquals(true, new FilterPredicate(store).invoke(5));
        store.parentRegistry = parent;
        assertEquals(false, new FilterPredicate(store).invoke(5));
        // Key 7 fails the same check, so dispatch throws.
        assertThrows(IllegalArgumentException.class, () -> store.dispatch(7, (h, f) -> null, new N.m_2(), 0));
        parent.registerProvider("n", () -> 5);
        // A provider returning 5, which the predicate refuses, makes performSave throw
        // IllegalStateException. A blank key is refused at registration.
        assertThrows(IllegalStateException.class, parent::performSave);
        assertThrows(IllegalArgumentException.class, () -> parent.registerProvider(" ", () -> "x"));
    }
}
