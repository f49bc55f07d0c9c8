// Stand-in for the SDK's hasher token.
package I0;

import app.locale.PlatformSupport;

public class b_2 {
    public b_2() {
    }

    public static String l(String s) {
        return PlatformSupport.hashToHex(s);
    }
}
