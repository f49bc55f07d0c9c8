/*
 * Runtime-retained annotation carrying one mandatory Class value.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UsingAnnotation {
    Class value();
}
