/*
 * Builds an API 34 OnBackAnimationCallback that sends each of its four events to the matching
 * function passed in. Start and progress pass the BackEvent on, while invoke and cancel take no
 * argument.
 */
package app.backnav;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import java.util.function.Consumer;

public final class Api34Impl {
    public static final Api34Impl INSTANCE = new Api34Impl();

    private Api34Impl() {
    }

    public OnBackAnimationCallback createOnBackAnimationCallback(Consumer<BackEvent> onBackStarted, Consumer<BackEvent> onBackProgressed, Runnable onBackInvoked, Runnable onBackCancelled) {
        // An anonymous class is used so that all four callback methods can be overridden, each
        // calling one of the captured functions.
        return new OnBackAnimationCallback() {
            @Override
            public void onBackStarted(BackEvent event) {
                onBackStarted.accept(event);
            }

            @Override
            public void onBackProgressed(BackEvent event) {
                onBackProgressed.accept(event);
            }

            @Override
            public void onBackInvoked() {
                onBackInvoked.run();
            }

            @Override
            public void onBackCancelled() {
                onBackCancelled.run();
            }
        };
    }
}
