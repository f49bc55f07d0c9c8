// Stand-in for the timestamp parser's suffix regex (date, nanos, optional offset).
package core;

public final class RegexSuffix {
    public static final RegexSuffix INSTANCE = new RegexSuffix();

    public String getValue() {
        return "(\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2})(\\.(\\d{9}))( ([+-]\\d{4}))?";
    }
}
