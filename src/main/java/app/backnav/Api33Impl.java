/*
 * Puts the API 33 back-dispatch calls behind one shared instance. A Runnable becomes an
 * OnBackInvokedCallback through a method reference, and that callback is then registered with a
 * priority on a dispatcher or removed from it.
 */
package app.backnav;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class Api33Impl {
    public static final Api33Impl INSTANCE = new Api33Impl();

    private Api33Impl() {
    }

    public OnBackInvokedCallback createOnBackInvokedCallback(Runnable onBackInvoked) {
        // The returned callback runs the Runnable each time back is invoked; callers keep this
        // object so they can unregister it later.
        return onBackInvoked::run;
    }

    public void registerOnBackInvokedCallback(OnBackInvokedDispatcher dispatcher, int priority, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(priority, callback);
    }

    public void unregisterOnBackInvokedCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }
}
