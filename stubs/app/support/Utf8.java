// Stands in for the UTF-8 string encoder.
package app.support;

import java.nio.charset.StandardCharsets;

public final class Utf8 {
    private Utf8() {
    }

    public static byte[] encode(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
