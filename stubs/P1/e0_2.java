// Stand-in for the SDK's signal filter by version and stability.
package P1;

import kotlin.jvm.functions.Function0;

public final class e0_2 {
    public static h2.x_2 c(e2.b_2 version, j2.a_2 level, h2.w_2 info, Function0<Object> supplier) {
        boolean included = version.compareTo(info.since) >= 0 && (info.until == null || version.compareTo(info.until) < 0)
                && info.stability.ordinal() <= level.ordinal();
        return included ? (h2.x_2) supplier.invoke() : null;
    }
}
