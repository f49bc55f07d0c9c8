// Stand-in for kotlin.text.MatchGroupCollection.
package textutil;

import java.util.regex.MatchResult;

public final class RegexGroups {
    private final MatchResult r;

    public RegexGroups(MatchResult r) {
        this.r = r;
    }

    public RegexGroup get(int i) {
        return r.start(i) >= 0 ? new RegexGroup(r.group(i)) : null;
    }
}
