/*
 * Runtime annotation whose optional value class defaults to NoHandler, so it can be applied
 * without arguments.
 */
package app.json;

import serializers.NoHandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializerAnnotation {
    Class value() default NoHandler.class;
}
