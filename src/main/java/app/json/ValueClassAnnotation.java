/*
 * Runtime annotation that must be given exactly one Class value.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ValueClassAnnotation {
    Class value();
}
