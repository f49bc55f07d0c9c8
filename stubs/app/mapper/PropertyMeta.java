// Stand-in for app.mapper.PropertyMeta: property metadata.
package app.mapper;

public final class PropertyMeta {
    public static final PropertyMeta REQUIRED = new PropertyMeta(true);

    public final boolean required;

    private PropertyMeta(boolean required) {
        this.required = required;
    }
}
