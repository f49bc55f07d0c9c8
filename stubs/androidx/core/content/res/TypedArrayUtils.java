// Stand-in for androidx.core's TypedArrayUtils.hasAttribute.
package androidx.core.content.res;

public final class TypedArrayUtils {
    public static boolean hasAttribute(org.xmlpull.v1.XmlPullParser parser, String attrName) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }
}
