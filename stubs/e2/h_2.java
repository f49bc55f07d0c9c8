// Stand-in for the SDK's fingerprinter: hashes a list of signals.
package e2;

import kotlin.jvm.internal.Intrinsics;

import app.locale.PlatformSupport;

import java.util.List;
import java.util.StringJoiner;

public class h_2 {
    public final h2.C_2 a;

    public h_2(h2.C_2 a) {
        Intrinsics.checkNotNullParameter(a, "providers");
        this.a = a;
    }

    public static String a(List signals) {
        StringJoiner joined = new StringJoiner(";");
        for (Object o : signals) {
            h2.x_2 s = (h2.x_2) o;
            joined.add(s.info.name + "=" + s.value);
        }
        return PlatformSupport.hashToHex(joined.toString());
    }
}
