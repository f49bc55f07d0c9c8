// Stand-in for app.props.IdValueProperty: the object-id property of a bean.
package app.props;

import app.base.ObjectIdInfo;
import app.introspect.MemberRef;
import app.mapper.PropertyMeta;
import app.request.SettableProperty;

public final class IdValueProperty extends SettableProperty {
    public final PropertyMeta meta;

    public IdValueProperty(ObjectIdInfo info, PropertyMeta meta) {
        super(info.propertyName);
        this.meta = meta;
    }

    @Override
    public MemberRef getMember() {
        return null;
    }
}
