/*
 * Tests BuilderNames, which writes a TimedKey as a JSON object with two fields, and checks the
 * defaults and retention of the JSON annotations. By default the field names come from
 * TimestampKey and AccuracyKey. With a BuilderConfig, withPrefix names the timestamp field and
 * buildMethodName names the accuracy field. json unwraps the bytes of a Success result and parses
 * them as UTF-8.
 */
package app.json;

import static org.junit.Assert.*;

import app.location.AccuracyKey;
import app.location.Failure;
import app.location.Success;
import app.location.TimedKey;
import app.location.TimestampKey;
import converters.NoConverter;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.Test;
import serializers.NoHandler;
import serializers.NoSerializer;

public class BuilderNamesTest {
    /**
     * Supplies at and idx as the two field names for the configured case.
     */
    @BuilderConfig(withPrefix = "at", buildMethodName = "idx")
    static class Named {}

    @PropertyConfig @JsonAppend @BuilderConfig @SerializerAnnotation
    static class Defaults {}

    private static JSONObject json(BuilderNames names) throws Exception {
        byte[] bytes = (byte[]) ((Success) names.toBytes(new TimedKey(5L, 2))).value;
        return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
    }

    @Test
    public void timedKeyBecomesJsonUnderTheTwoNames() throws Exception {
        JSONObject o = json(new BuilderNames());
        assertEquals(5L, o.getLong(TimestampKey.INSTANCE.name()));
        assertEquals(2, o.getInt(AccuracyKey.INSTANCE.name()));
        // Exactly two fields are expected, with nothing else written.
        assertEquals(2, o.length());
        o = json(new BuilderNames(Named.class.getAnnotation(BuilderConfig.class)));
        assertEquals(5L, o.getLong("at"));
        assertEquals(2, o.getInt("idx"));
        // A null TimedKey must give a Failure holding a NullPointerException instead of throwing.
        assertTrue(((Failure) new BuilderNames().toBytes(null)).error instanceof NullPointerException);
    }

    @Test
    public void annotationsKeepRuntimeRetentionAndDefaults() {
        PropertyConfig p = Defaults.class.getAnnotation(PropertyConfig.class);
        assertEquals(Void.class, p.as());
        assertEquals(NoConverter.class, p.converter());
        assertEquals(NoSerializer.class, p.using());
        assertEquals(Inclusion.DEFAULT_INCLUSION, p.include());
        assertEquals(Typing.DEFAULT_TYPING, p.typing());
        JsonAppend a = Defaults.class.getAnnotation(JsonAppend.class);
        // Both arrays are expected to be empty, so their summed length is zero.
        assertEquals(0, a.attrs().length + a.props().length);
        assertFalse(a.prepend());
        BuilderConfig b = Defaults.class.getAnnotation(BuilderConfig.class);
        assertEquals("build", b.buildMethodName());
        assertEquals("with", b.withPrefix());
        assertEquals(NoHandler.class, Defaults.class.getAnnotation(SerializerAnnotation.class).value());
        // Each listed annotation must keep runtime retention so that reflection can read it.
        for (Class<?> c : new Class<?>[] {UsingAnnotation.class, KeyUsingAnnotation.class, NullsUsingAnnotation.class,
                ValueClassAnnotation.class, AppendAttribute.class, AppendProperty.class}) {
            assertEquals(RetentionPolicy.RUNTIME, c.getAnnotation(Retention.class).value());
        }
    }
}
