/*
 * Immutable screen state for the signal table, with a callback for each control. Equality and
 * hashing both go through one ordered component array, and copy$default builds a variant in which
 * only the locked and enabled flags can change.
 */
package app.status;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.Map;

/**
 * Screen state with the signal rows (label to display text). A locked state is the loading
 * placeholder; enabled is the mocking flag.
 */
public final class LoadedState implements ScreenState {
    /**
     * Rows are rendered in the map's iteration order, so an insertion-ordered map keeps them in
     * the order they were added.
     */
    public final Map<String, String> rows;
    public final boolean locked;
    public final boolean enabled;
    public final Function0<Object> onSignupClicked;
    public final Function0<Object> onReload;
    public final Function0<Object> onDocumentationClicked;
    public final Function0<Object> onSupportClicked;
    public final Function0<Object> onToggleMocking;
    public final Function0<Object> onHideSignupPrompt;
    public final Function1<Object, Object> onPutToClipboard;
    public final Function1<Object, Object> onLaunchUrl;

    public LoadedState(Map<String, String> rows, boolean locked, boolean enabled, Function0<Object> onSignupClicked, Function0<Object> onReload, Function0<Object> onDocumentationClicked, Function0<Object> onSupportClicked, Function0<Object> onToggleMocking, Function0<Object> onHideSignupPrompt, Function1<Object, Object> onPutToClipboard, Function1<Object, Object> onLaunchUrl) {
        this.rows = rows;
        this.locked = locked;
        this.enabled = enabled;
        this.onSignupClicked = onSignupClicked;
        this.onReload = onReload;
        this.onDocumentationClicked = onDocumentationClicked;
        this.onSupportClicked = onSupportClicked;
        this.onToggleMocking = onToggleMocking;
        this.onHideSignupPrompt = onHideSignupPrompt;
        this.onPutToClipboard = onPutToClipboard;
        this.onLaunchUrl = onLaunchUrl;
    }

    /** A set bit i of mask keeps component i of s; only components 1 and 2 can take new values. */
    public static LoadedState copy$default(LoadedState s, boolean locked, boolean enabled, int mask) {
        // Example: copy$default(s, false, true, 2) keeps s.locked because bit 2 is set, and takes
        // enabled = true because bit 4 is clear. Mask 0 replaces both flags.
        return new LoadedState(s.rows, (mask & 2) != 0 ? s.locked : locked, (mask & 4) != 0 ? s.enabled : enabled,
                s.onSignupClicked, s.onReload, s.onDocumentationClicked, s.onSupportClicked, s.onToggleMocking,
                s.onHideSignupPrompt, s.onPutToClipboard, s.onLaunchUrl);
    }

    /**
     * This order fixes the positions compared by equals and hashed by hashCode. The booleans are
     * boxed, and callbacks are compared with their own equals.
     */
    private Object[] components() {
        return new Object[]{rows, locked, enabled, onSignupClicked, onReload, onDocumentationClicked,
                onSupportClicked, onToggleMocking, onHideSignupPrompt, onPutToClipboard, onLaunchUrl};
    }

    @Override
    public Function0<Object> getOnSignupClicked() {
        return onSignupClicked;
    }

    @Override
    public Function0<Object> getOnReload() {
        return onReload;
    }

    @Override
    public Function0<Object> getOnDocumentationClicked() {
        return onDocumentationClicked;
    }

    @Override
    public Function0<Object> getOnSupportClicked() {
        return onSupportClicked;
    }

    /**
     * A loaded state never reports an error, even as the locked loading placeholder.
     */
    @Override
    public boolean isError() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        // Requires the same class and element-wise equal components. Two states that differ only
        // by one callback instance are unequal unless that callback's equals treats them as equal.
        return this == other || other instanceof LoadedState && Arrays.equals(components(), ((LoadedState) other).components());
    }

    @Override
    public int hashCode() {
        // Built from the same array as equals, so equal states hash equally.
        return Arrays.hashCode(components());
    }

    @Override
    public String toString() {
        return "Loaded(rows=" + rows + ", locked=" + locked + ", enabled=" + enabled + ", onSignupClicked=" + onSignupClicked
                + ", onReload=" + onReload + ", onDocumentationClicked=" + onDocumentationClicked + ", onSupportClicked="
                + onSupportClicked + ", onToggleMocking=" + onToggleMocking + ", onHideSignupPrompt=" + onHideSignupPrompt
                + ", onPutToClipboard=" + onPutToClipboard + ", onLaunchUrl=" + onLaunchUrl + ")";
    }
}
