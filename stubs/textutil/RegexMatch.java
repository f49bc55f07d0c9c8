// Stand-in for kotlin.text.MatchResult.
package textutil;

import java.util.regex.Matcher;

public final class RegexMatch {
    public final RegexGroups groups;

    /**
     * Ignores the input string, which Kotlin's MatchResult uses to find the next match.
     */
    public RegexMatch(Matcher m, String input) {
        groups = new RegexGroups(m.toMatchResult());
    }
}
