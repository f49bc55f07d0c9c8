/*
 * Checks TextFieldValue's clamping, string form and equality. It also checks that
 * DeviceInfoProvider kind 0 builds a BaseInputConnection for an InputSession, and that
 * FrameRunnable runs its task on every doFrame whatever its second argument.
 */
package ui.input;

import static org.junit.Assert.*;

import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import text.AnnotatedString;
import text.TextRange;

@RunWith(RobolectricTestRunner.class)
public class TextInputTest {
    /**
     * Packs start into the high 32 bits and end into the low 32; masking end stops a negative end
     * from sign-extending over the start.
     */
    private static long range(int s, int e) {
        return (long) s << 32 | (e & 0xFFFFFFFFL);
    }

    private static TextFieldValue value(String s, long sel, TextRange comp) {
        return new TextFieldValue(new AnnotatedString(s, null, null, null), sel, comp);
    }

    @Test
    public void clampsRangesKeepsOrderAndComparesByValue() {
        // Text length 3 caps each end: selection (5, 1) becomes (3, 1) and stays reversed, and
        // composition (2, 9) becomes (2, 3).
        TextFieldValue v = value("abc", range(5, 1), new TextRange(range(2, 9)));
        assertEquals("TextFieldValue(text='abc', selection=TextRange(3, 1), composition=TextRange(2, 3))", v.toString());
        assertEquals(v, value("abc", range(3, 1), new TextRange(range(2, 3))));
        assertNotEquals(v, value("abc", range(3, 1), null));
        // Negative ends clamp to 0, giving selection (0, 2), and a null composition stays null.
        assertNull(value("abc", range(-4, 2), null).composition);
        assertEquals(range(0, 2), value("abc", range(-4, 2), null).selection);
    }

    @Test
    public void inputSessionCreatesConnectionForItsView() {
        View view = new View(RuntimeEnvironment.getApplication());
        InputSession session = new InputSession(view, null);
        Object conn = new DeviceInfoProvider(0, session).invoke();
        assertTrue(conn instanceof BaseInputConnection);
    }

    @Test
    public void frameRunnableRunsTaskEachFrameWhateverTheMode() {
        int[] runs = {0};
        new FrameRunnable(() -> runs[0]++, 0).doFrame(1L);
        FrameRunnable other = new FrameRunnable(() -> runs[0]++, 7);
        other.doFrame(2L);
        other.doFrame(3L);
        assertEquals(3, runs[0]);
    }
}
