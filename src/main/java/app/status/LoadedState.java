package app.status;

import functions.NoArgFunction;
import functions.OneArgFunction;
import java.util.Arrays;
import java.util.Map;

/**
 * Screen state with the signal rows (label to display text). A locked state is the loading
 * placeholder; enabled is the mocking flag.
 */
public final class LoadedState implements ScreenState {
    public final Map<String, String> rows;
    public final boolean locked;
    public final boolean enabled;
    public final NoArgFunction onSignupClicked;
    public final NoArgFunction onReload;
    public final NoArgFunction onDocumentationClicked;
    public final NoArgFunction onSupportClicked;
    public final NoArgFunction onToggleMocking;
    public final NoArgFunction onHideSignupPrompt;
    public final OneArgFunction onPutToClipboard;
    public final OneArgFunction onLaunchUrl;

    public LoadedState(Map<String, String> rows, boolean locked, boolean enabled, NoArgFunction onSignupClicked, NoArgFunction onReload, NoArgFunction onDocumentationClicked, NoArgFunction onSupportClicked, NoArgFunction onToggleMocking, NoArgFunction onHideSignupPrompt, OneArgFunction onPutToClipboard, OneArgFunction onLaunchUrl) {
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
        return new LoadedState(s.rows, (mask & 2) != 0 ? s.locked : locked, (mask & 4) != 0 ? s.enabled : enabled,
                s.onSignupClicked, s.onReload, s.onDocumentationClicked, s.onSupportClicked, s.onToggleMocking,
                s.onHideSignupPrompt, s.onPutToClipboard, s.onLaunchUrl);
    }

    private Object[] components() {
        return new Object[]{rows, locked, enabled, onSignupClicked, onReload, onDocumentationClicked,
                onSupportClicked, onToggleMocking, onHideSignupPrompt, onPutToClipboard, onLaunchUrl};
    }

    @Override
    public NoArgFunction getOnSignupClicked() {
        return onSignupClicked;
    }

    @Override
    public NoArgFunction getOnReload() {
        return onReload;
    }

    @Override
    public NoArgFunction getOnDocumentationClicked() {
        return onDocumentationClicked;
    }

    @Override
    public NoArgFunction getOnSupportClicked() {
        return onSupportClicked;
    }

    @Override
    public boolean isError() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof LoadedState && Arrays.equals(components(), ((LoadedState) other).components());
    }

    @Override
    public int hashCode() {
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
