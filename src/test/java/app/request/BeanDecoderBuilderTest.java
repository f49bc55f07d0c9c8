/*
 * Exercises ApiRequest as a bean builder: properties are added by name, then build() yields a
 * BeanDecoder whose property lookup, ignorable names and view flag depend on the shared
 * DecodeConfig. The tests change that config partway through, so builders made later in the same
 * method see case-insensitive lookup on and default view inclusion off, or access overriding off.
 */
package app.request;

import static org.junit.Assert.*;

import app.annotation.Introspector;
import app.base.ObjectIdInfo;
import app.introspect.BasicBeanInfo;
import app.introspect.MemberRef;
import app.mapper.*;
import app.props.IdValueProperty;
import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonFormat;
import java.lang.reflect.Field;
import java.util.Locale;
import org.junit.Test;

public class BeanDecoderBuilderTest {
    static class Bean {
        @JsonAlias("nm") public String name;
        int age;
    }

    @JsonFormat(without = JsonFormat.Feature.ACCEPT_CASE_INSENSITIVE_PROPERTIES)
    static class Strict {}

    /**
     * Minimal settable property: with no field, getMember returns null, and the views flag is what
     * hasViews reports.
     */
    static class Prop extends SettableProperty {
        final Field field;
        final boolean views;

        Prop(String name, Field field, boolean views) {
            super(new PropName(name));
            this.field = field;
            this.views = views;
        }

        public MemberRef getMember() { return field == null ? null : new MemberRef(field); }

        public boolean hasViews() { return views; }
    }

    /**
     * This config instance is shared by every builder made in a test, so a set() call affects each
     * build that follows it.
     */
    private final DecodeConfig config = new DecodeConfig(new Introspector(), new BaseSettings(Locale.ROOT));

    private ApiRequest builder(Class<?> type, Prop prop) {
        ApiRequest b = new ApiRequest(new BasicBeanInfo(type), new DecodeContext(config));
        b.addProperty(prop);
        return b;
    }

    @Test
    public void duplicatePropertyIsRejectedAfterBeingStored() {
        Prop first = new Prop("name", null, false);
        ApiRequest b = builder(Bean.class, first);
        b.addProperty(first);
        Prop second = new Prop("name", null, false);
        // Re-adding the same instance is accepted, but a different instance under the same name
        // throws. The map already holds the newcomer, so the check comes after the put.
        assertThrows(IllegalArgumentException.class, () -> b.addProperty(second));
        assertSame(second, b.properties.get("name"));
    }

    @Test
    public void buildFixesAccessAndCollectsAliasesViewsAndObjectId() throws Exception {
        Field name = Bean.class.getDeclaredField("name");
        Field age = Bean.class.getDeclaredField("age");
        Prop nameProp = new Prop("name", name, false);
        ApiRequest b = builder(Bean.class, nameProp);
        b.addProperty(new Prop("age", age, false));
        b.addIgnored("secret");
        b.sessionId = new ObjectIdInfo(new PropName("id"));
        BeanDecoder d = b.build();
        // build() must have made both reflected fields accessible.
        assertTrue(name.isAccessible() && age.isAccessible());
        // The alias "nm" finds the name property, while "NAME" does not match as long as
        // case-insensitive lookup is off.
        assertSame(nameProp, d.props.find("nm"));
        assertNull(d.props.find("NAME"));
        assertTrue(d.ignorable.contains("secret"));
        assertFalse(d.anyViews);
        // An object id set on the builder appears in the decoder as a required IdValueProperty
        // under its name.
        assertSame(PropertyMeta.REQUIRED, ((IdValueProperty) d.props.find("id")).meta);

        // One property that has views is enough to set anyViews.
        assertTrue(builder(Bean.class, new Prop("age", null, true)).build().anyViews);
        config.set(MapperOption.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true);
        config.set(MapperOption.DEFAULT_VIEW_INCLUSION, false);
        d = builder(Bean.class, new Prop("name", null, false)).build();
        assertNotNull(d.props.find("NAME"));
        // With default view inclusion off, anyViews is true even though no property has views.
        assertTrue(d.anyViews);
        // This builder was given no object id, so there is none to find.
        assertNull(d.props.find("id"));
        // Strict's class-level @JsonFormat turns case-insensitive lookup off again despite the
        // global setting.
        assertNull(builder(Strict.class, new Prop("name", null, false)).build().props.find("NAME"));
    }

    @Test
    public void accessFailureIsReportedThroughTheContext() throws Exception {
        // Making String's private value field accessible is expected to fail here. build() reports
        // that through the context as a MappingFailure whose cause is an IllegalArgumentException.
        ApiRequest b = builder(Bean.class, new Prop("value", String.class.getDeclaredField("value"), false));
        Exception e = assertThrows(Exception.class, b::build);
        assertTrue(e instanceof MappingFailure && e.getCause() instanceof IllegalArgumentException);
        // With access overriding disabled, the same builder skips that step and builds.
        config.set(MapperOption.CAN_OVERRIDE_ACCESS_MODIFIERS, false);
        assertNotNull(b.build());
    }
}
