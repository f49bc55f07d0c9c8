// Stand-in for app.base.ObjectIdInfo: names the object-id property of a bean.
package app.base;

import app.mapper.PropName;

import java.io.Serializable;

public final class ObjectIdInfo implements Serializable {
    public final PropName propertyName;

    public ObjectIdInfo(PropName propertyName) {
        this.propertyName = propertyName;
    }
}
