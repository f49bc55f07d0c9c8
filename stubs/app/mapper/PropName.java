// Stand-in for app.mapper.PropName: a property name.
package app.mapper;

public final class PropName {
    public final String simpleName;

    public PropName(String simpleName) {
        this.simpleName = simpleName;
    }
}
