// Stand-in for app.mapper.DecodeConfig: mapper options (seeded with Jackson's defaults), introspector, settings.
package app.mapper;

import app.annotation.Introspector;

import com.fasterxml.jackson.databind.MapperFeature;

import java.io.Serializable;
import java.util.EnumSet;

public final class DecodeConfig implements Serializable {
    public final BaseSettings baseSettings;
    private final Introspector introspector;
    private final EnumSet<MapperOption> enabled = EnumSet.noneOf(MapperOption.class);

    public DecodeConfig(Introspector introspector, BaseSettings baseSettings) {
        this.introspector = introspector;
        this.baseSettings = baseSettings;
        for (MapperOption o : MapperOption.values()) {
            set(o, MapperFeature.valueOf(o.name()).enabledByDefault());
        }
    }

    public void set(MapperOption o, boolean on) {
        if (on) {
            enabled.add(o);
        } else {
            enabled.remove(o);
        }
    }

    public boolean isEnabled(MapperOption o) {
        return enabled.contains(o);
    }

    public Introspector getIntrospector() {
        return introspector;
    }
}
