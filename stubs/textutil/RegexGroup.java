// Stand-in for kotlin.text.MatchGroup.
package textutil;

/**
 * Holds only the group's text, unlike Kotlin's MatchGroup, which also carries its range.
 */
public final class RegexGroup {
    public final String text;

    public RegexGroup(String text) {
        this.text = text;
    }
}
