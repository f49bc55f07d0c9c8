// Stand-in for the timestamp parser's date pattern constant.
package core;

public final class DateFormatPattern {
    public static final DateFormatPattern INSTANCE = new DateFormatPattern();

    public String getValue() {
        return "yyyy-MM-dd HH:mm:ss";
    }
}
