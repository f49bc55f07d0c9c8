/*
 * Chooses what a back press does. A pending entry in pendingCallback wins; otherwise the newest
 * entry in callbacks whose a flag is true is used; otherwise the fallback Runnable runs. On API 33
 * and later it also keeps one platform OnBackInvokedCallback registered with dispatcher while some
 * entry has a set. It re-checks this only when updateEnabledCallbacks sees that state change. The
 * platform callback is built once in the constructor, and registration is skipped while dispatcher
 * is null.
 */
package app.backnav;

import kotlin.collections.ArrayDeque;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class BackCallbackHandler {
    public final Runnable fallbackAction;
    public final ArrayDeque callbacks = new ArrayDeque();
    public OnBackInvokedDispatcher dispatcher;
    public OnBackInvokedCallback platformCallback;
    /**
     * Stops a second registration of the platform callback and an unregister call for a callback
     * that is not registered.
     */
    public boolean registered;
    public o1.n_2 pendingCallback;
    /**
     * Cached result of the last scan, compared against the next one so the platform is touched
     * only on a change.
     */
    public boolean hasEnabledCallbacks;

    public BackCallbackHandler(BackFallback fallbackAction) {
        this.fallbackAction = fallbackAction;
        // API 34 gets the animation-aware callback with four handlers and API 33 the plain invoked
        // callback. Older versions leave platformCallback null, so updatePlatformRegistration does
        // nothing there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.platformCallback = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                    ? Api34Impl.INSTANCE.createOnBackAnimationCallback(
                            new BackEventCallback(this, 0),
                            new BackEventCallback(this, 1),
                            new BackInvokeCallback(this, 0),
                            new BackInvokeCallback(this, 1))
                    : Api33Impl.INSTANCE.createOnBackInvokedCallback(new BackInvokeCallback(this, 2));
        }
    }

    public final void onBackPressed() {
        o1.n_2 top = this.pendingCallback;
        if (top == null) {
            ArrayDeque callbacks = this.callbacks;
            // Otherwise use the last enabled callback.
            ListIterator iterator = callbacks.listIterator(callbacks.size());
            while (iterator.hasPrevious()) {
                o1.n_2 candidate = (o1.n_2) iterator.previous();
                if (candidate.a) {
                    top = candidate;
                    break;
                }
            }
        }
        // Cleared before the chosen entry runs, so each press resolves afresh unless
        // pendingCallback is set again.
        this.pendingCallback = null;
        if (top != null) {
            top.b.c();
        } else if (this.fallbackAction != null) {
            this.fallbackAction.run();
        }
    }

    public final void updatePlatformRegistration(boolean isEnabled) {
        OnBackInvokedDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            OnBackInvokedCallback callback = this.platformCallback;
            if (callback != null) {
                Api33Impl backInvoker = Api33Impl.INSTANCE;
                if (isEnabled && !this.registered) {
                    // Priority 0 is the platform's default priority.
                    backInvoker.registerOnBackInvokedCallback(dispatcher, 0, callback);
                    this.registered = true;
                } else if (!isEnabled && this.registered) {
                    backInvoker.unregisterOnBackInvokedCallback(dispatcher, callback);
                    this.registered = false;
                }
            }
        }
    }

    public final void updateEnabledCallbacks() {
        boolean hadEnabled = this.hasEnabledCallbacks;
        ArrayDeque callbacks = this.callbacks;
        boolean isEnabled = false;
        // An empty deque skips the scan and leaves isEnabled false.
        if (!(callbacks instanceof Collection) || !callbacks.isEmpty()) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                if (((o1.n_2) it.next()).a) {
                    isEnabled = true;
                    break;
                }
            }
        }
        this.hasEnabledCallbacks = isEnabled;
        // Only a change reaches the platform. Because hasEnabledCallbacks starts false, a first
        // call with no set entries registers nothing.
        if (isEnabled != hadEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.updatePlatformRegistration(isEnabled);
        }
    }
}
