// Stand-in for the SDK's Result getOrDefault and androidx TypedArrayUtils.hasAttribute.
package z1;

public final class i0_2 {
    public static Object f(L2.y0_2 r, Object dflt) {
        return r instanceof L2.n1_2 ? ((L2.n1_2) r).a : dflt;
    }

    public static boolean K(org.xmlpull.v1.XmlPullParser p, String attr) {
        return p.getAttributeValue("http://schemas.android.com/apk/res/android", attr) != null;
    }
}
