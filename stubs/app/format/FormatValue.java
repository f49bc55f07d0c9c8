// Stand-in for app.format.FormatValue: a type's format settings, handing on to Jackson's JsonFormat.Value.
package app.format;

import com.fasterxml.jackson.annotation.JsonFormat;

public final class FormatValue {
    public final JsonFormat.Value value;

    public FormatValue(JsonFormat.Value value) {
        this.value = value;
    }

    public Boolean getFeature(FormatOption f) {
        return value.getFeature(JsonFormat.Feature.valueOf(f.name()));
    }
}
