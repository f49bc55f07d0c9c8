/*
 * Wraps an XML pull parser and builds up a bitmask of configuration changes while attribute values
 * are read through it. readFloat takes a value from a TypedArray only when the parser has the
 * named attribute, and ORs the array's changing configurations into the mask. equals, hashCode and
 * toString are all based on the parser and the mask together.
 */
package obtelio;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;

import text.Strings;

import androidx.core.content.res.TypedArrayUtils;

public final class AndroidVectorParser {
    public final XmlPullParser xmlParser;
    /**
     * Starts at 0. Bits are only ever added by OR and never cleared.
     */
    public int configChanges;

    public AndroidVectorParser(XmlResourceParser xmlParser) {
        this.xmlParser = xmlParser;
        this.configChanges = 0;
    }

    // Reads the float only when the parser carries the attribute; the array's config changes are merged either way.
    public final float readFloat(TypedArray typedArray, String attributeName, int resId, float defaultValue) {
        boolean hasAttribute;
        float floatValue;
        // Presence is checked on the XML parser, not on the TypedArray. An attribute missing from
        // the parser yields defaultValue even if the array could supply one.
        hasAttribute = TypedArrayUtils.hasAttribute(xmlParser, attributeName);
        if (hasAttribute) {
            floatValue = typedArray.getFloat(resId, defaultValue);
        } else {
            floatValue = defaultValue;
        }
        addConfigChanges(typedArray.getChangingConfigurations());
        return floatValue;
    }

    public final void addConfigChanges(int changes) {
        // Bits accumulate. For example, a mask of 0x1 merged with 0x4 becomes 0x5, and merging 0x4
        // again leaves it at 0x5.
        this.configChanges = changes | this.configChanges;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidVectorParser)) {
            return false;
        }
        AndroidVectorParser parser = (AndroidVectorParser) other;
        if (!Intrinsics.areEqual(this.xmlParser, parser.xmlParser)) {
            return false;
        }
        return this.configChanges == parser.configChanges;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.xmlParser.hashCode();
        // Combines the two fields in the usual 31-multiplier way, which keeps it consistent with
        // equals.
        return (hashCode * 31) + this.configChanges;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AndroidVectorParser(xmlParser=");
        sb.append(this.xmlParser);
        sb.append(", config=");
        return Strings.finish(sb, this.configChanges, ')');
    }
}
