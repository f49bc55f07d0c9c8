/*
 * Checks two things about AndroidVectorParser: it gives a float only when the current tag carries
 * the named attribute, and otherwise the default; and configChanges ORs the flags added by hand
 * with the TypedArray's. Parsers with equal state are expected to be equal and to hash alike.
 */
package obtelio;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class AndroidVectorParserTest {
    @Test
    public void readsOnlyCarriedAttributesAndMergesConfigChanges() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        XmlResourceParser p = res.getAnimation(android.R.anim.fade_in);
        // Skips to the root tag so that obtainAttributes reads that element's attributes.
        while (p.next() != XmlPullParser.START_TAG) {}
        TypedArray a = res.obtainAttributes(p, new int[] {android.R.attr.fromAlpha, android.R.attr.toAlpha});
        AndroidVectorParser parser = new AndroidVectorParser(p);
        parser.addConfigChanges(0x4);
        assertEquals(1f, parser.readFloat(a, "toAlpha", 1, 9f), 0f);
        // Slot 1 holds toAlpha, yet pivotX, which fade_in lacks, gives the default 9.
        assertEquals(9f, parser.readFloat(a, "pivotX", 1, 9f), 0f);
        assertEquals(0x4 | a.getChangingConfigurations(), parser.configChanges);

        AndroidVectorParser same = new AndroidVectorParser(p);
        same.addConfigChanges(parser.configChanges);
        assertEquals(parser, same);
        assertEquals(parser.hashCode(), same.hashCode());
    }
}
