/*
 * A Runnable that passes a platform back callback on to BackCallbackHandler, either clearing its
 * pending callback or calling onBackPressed.
 */
package app.backnav;

// Kinds 0 and 2: back invoked (API 34, API 33); kind 1: back cancelled.
public final class BackInvokeCallback implements Runnable {
    public final BackCallbackHandler handler;
    public final int kind;

    public BackInvokeCallback(BackCallbackHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 1 clears; any other value, including values outside 0 to 2, calls
        // onBackPressed.
        if (kind == 1) {
            handler.pendingCallback = null;
        } else {
            handler.onBackPressed();
        }
    }
}
