/*
 * Serves as a BackEvent consumer for BackCallbackHandler. It acts only on kind 0, which sets
 * handler.pendingCallback from handler.callbacks; every other kind returns at once.
 */
package app.backnav;

import android.window.BackEvent;
import java.util.ListIterator;
import java.util.function.Consumer;

// Kind 0: back started, the last enabled callback becomes pending; kind 1: progress, nothing to forward.
public final class BackEventCallback implements Consumer<BackEvent> {
    public final BackCallbackHandler handler;
    public final int kind;

    public BackEventCallback(BackCallbackHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void accept(BackEvent event) {
        if (kind != 0) {
            return;
        }
        o1.n_2 found = null;
        // Starting the iterator at size() and stepping backwards checks the newest entries first;
        // on an empty list the loop never runs.
        ListIterator it = handler.callbacks.listIterator(handler.callbacks.size());
        while (found == null && it.hasPrevious()) {
            o1.n_2 candidate = (o1.n_2) it.previous();
            if (candidate.a) {
                found = candidate;
            }
        }
        // This runs even when nothing matched, so a pending entry left from an earlier start is
        // replaced by null.
        handler.pendingCallback = found;
    }
}
