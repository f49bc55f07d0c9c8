// Stand-in for kotlin.text.Charsets (the default charset).
package charsets;

public final class Charsets {
    public static final java.nio.charset.Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
