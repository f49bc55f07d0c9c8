/*
 * Runs the app's start once under Robolectric and prints each screen text. It also provides
 * tapAndSettle, which MainActivityTest reuses to collect screens.
 */
package com.fingerprintjs.android.fpjs_pro_demo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import java.util.function.Consumer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServerRule;

/** The app's start: stand-in server, MainActivity, one tap, and every screen shown until it settles. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Rule
    public final StandInServerRule stand = new StandInServerRule();

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println(activity.getView().getText() + "\n");
        tapAndSettle(activity, screen -> System.out.println(screen + "\n"));
    }

    /** Taps, then idles the main looper (at most 30 s) until the screen is neither TapToBegin nor loading. */
    static String tapAndSettle(MainActivity activity, Consumer<String> onScreen) throws InterruptedException {
        TextView view = activity.getView();
        view.addTextChangedListener(new TextWatcher() {
            // Starts from the current text so the screen shown before the tap is not reported
            // again.
            String last = view.getText().toString();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A text change can repeat an equal string, and this comparison passes only new
                // texts on.
                if (!s.toString().equals(last)) {
                    onScreen.accept(last = s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The watcher is attached before the click so the first change after the tap is not
        // missed.
        view.performClick();
        long end = System.currentTimeMillis() + 30_000;
        String text = view.getText().toString();
        // Texts starting with Tap to begin or Loading count as unsettled, and any other text,
        // including an error, ends the wait. After 30 s it returns whatever is shown, without
        // failing.
        while ((text.startsWith("Tap to begin") || text.startsWith("Loading")) && System.currentTimeMillis() < end) {
            // Idling runs main-thread work such as view updates, while the sleep lets background
            // work continue.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            text = view.getText().toString();
        }
        return text;
    }
}
