// Stand-in for app.mapper.BeanInfo: a bean type and its format.
package app.mapper;

import app.format.FormatValue;

public abstract class BeanInfo {
    public final Object type;
    private final FormatValue format;

    protected BeanInfo(Object type, FormatValue format) {
        this.type = type;
        this.format = format;
    }

    public FormatValue getFormat() {
        return format;
    }
}
