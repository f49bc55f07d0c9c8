/*
 * Runtime annotation gathering per-property settings. The type overrides as, contentAs and keyAs
 * default to Void.class, the converters to NoConverter, the serializer slots to NoSerializer, and
 * include and typing to their DEFAULT_ enum values. Every element has a default, so the annotation
 * can be applied with no arguments.
 */
package app.json;

import converters.NoConverter;

import serializers.NoSerializer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PropertyConfig {
    Class as() default Void.class;

    Class contentAs() default Void.class;

    Class contentConverter() default NoConverter.class;

    Class contentUsing() default NoSerializer.class;

    Class converter() default NoConverter.class;

    Inclusion include() default Inclusion.DEFAULT_INCLUSION;

    Class keyAs() default Void.class;

    Class keyUsing() default NoSerializer.class;

    Class nullsUsing() default NoSerializer.class;

    Typing typing() default Typing.DEFAULT_TYPING;

    Class using() default NoSerializer.class;
}
