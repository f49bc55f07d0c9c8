// Stand-in for app.introspect.BasicBeanInfo: a bean type with the format its @JsonFormat declares.
package app.introspect;

import app.format.FormatValue;
import app.mapper.BeanInfo;

import com.fasterxml.jackson.annotation.JsonFormat;

public final class BasicBeanInfo extends BeanInfo {
    public BasicBeanInfo(Class<?> type) {
        super(type, new FormatValue(JsonFormat.Value.from(type.getAnnotation(JsonFormat.class))));
    }
}
