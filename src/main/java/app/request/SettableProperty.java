/*
 * Base for properties a decoder writes through a member; subclasses supply that member and may
 * report views.
 */
package app.request;

import app.introspect.MemberRef;
import app.mapper.DecodeConfig;
import app.mapper.MapperOption;
import app.mapper.PropName;

import java.util.List;

/**
 * A bean property a decoder can set, reached through its member.
 */
public abstract class SettableProperty {
    /**
     * Public, mutable and not set by the constructor, so it is null until assigned.
     */
    public List aliases;
    public final PropName name;

    protected SettableProperty(PropName name) {
        this.name = name;
    }

    public abstract MemberRef getMember();

    public boolean hasViews() {
        return false;
    }

    /**
     * Does nothing when there is no member; otherwise passes on whether
     * OVERRIDE_PUBLIC_ACCESS_MODIFIERS is enabled.
     */
    public void fixAccess(DecodeConfig config) {
        MemberRef member = getMember();
        if (member != null) {
            member.fixAccess(config.isEnabled(MapperOption.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
        }
    }
}
