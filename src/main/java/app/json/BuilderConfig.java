/*
 * Runtime-retained annotation carrying two strings, buildMethodName and withPrefix, which
 * BuilderNames copies when it is given an instance.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BuilderConfig {
    String buildMethodName() default "build";

    String withPrefix() default "with";
}
