// Stand-in for app.mapper.DecodeContext: reports definition problems by throwing.
package app.mapper;

import java.io.Serializable;

public final class DecodeContext implements Serializable {
    public final DecodeConfig config;

    public DecodeContext(DecodeConfig config) {
        this.config = config;
    }

    public Object reportBadDefinition(BeanInfo bean, String msg) throws MappingFailure {
        throw new MappingFailure("Invalid definition for type " + bean.type + ": " + msg);
    }
}
