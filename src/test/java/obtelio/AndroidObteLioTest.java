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
public class AndroidObteLioTest {
    @Test
    public void readsOnlyCarriedAttributesAndMergesConfigChanges() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        XmlResourceParser p = res.getAnimation(android.R.anim.fade_in);
        while (p.next() != XmlPullParser.START_TAG) {}
        TypedArray a = res.obtainAttributes(p, new int[] {android.R.attr.fromAlpha, android.R.attr.toAlpha});
        AndroidObteLio lio = new AndroidObteLio(p);
        lio.addConfigChanges(0x4);
        assertEquals(1f, lio.readFloat(a, "toAlpha", 1, 9f), 0f);
        assertEquals(9f, lio.readFloat(a, "pivotX", 1, 9f), 0f);
        assertEquals(0x4 | a.getChangingConfigurations(), lio.configChanges);

        AndroidObteLio same = new AndroidObteLio(p);
        same.addConfigChanges(lio.configChanges);
        assertEquals(lio, same);
        assertEquals(lio.hashCode(), same.hashCode());
    }
}
