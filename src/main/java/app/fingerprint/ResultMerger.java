/*
 * Provides two shared two-argument functions chosen by variant. RESOLVE_MAP (variant 0) copies a
 * StateStore's saved states, overlays fresh output from each enabled holder entry, and returns
 * null when nothing remains. IDENTITY returns its second argument unchanged. The first argument is
 * cast to ValueHolder before the switch, so a non-null argument of another type fails for both
 * variants.
 */
package app.fingerprint;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ResultMerger extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final ResultMerger IDENTITY = new ResultMerger(1);
    public static final ResultMerger RESOLVE_MAP = new ResultMerger(0);
    public final int variant;

    public ResultMerger(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object target) {
        int i = this.variant;
        ValueHolder holder = (ValueHolder) scope;
        switch (i) {
            case 0:
                StateStore config = (StateStore) target;
                Map saved = config.savedStates;
                Intrinsics.checkNotNullParameter(saved, "<this>");
                LinkedHashMap merged = new LinkedHashMap(saved);
                for (HolderEntry entry : (Collection<HolderEntry>) config.holders.values()) {
                    if (entry.enabled) {
                        Map values = entry.registry.performSave();
                        // An entry that saves nothing removes its key; for example, a saved key a
                        // whose enabled entry saves an empty map leaves merged empty, so null is
                        // returned.
                        if (values.isEmpty()) {
                            merged.remove(entry.key);
                        } else {
                            merged.put(entry.key, values);
                        }
                    }
                }
                return true ^ merged.isEmpty() ? merged : null;
            default:
                return target;
        }
    }
}
