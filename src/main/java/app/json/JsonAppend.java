/*
 * Runtime annotation listing attributes and properties to append. By default prepend is off and
 * both lists are empty.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonAppend {
    AppendAttribute[] attrs() default {};

    boolean prepend() default false;

    AppendProperty[] props() default {};
}
