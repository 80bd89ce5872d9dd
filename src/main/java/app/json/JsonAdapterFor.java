/*
 * Runtime-retained annotation naming a class, with a nullSafe flag that defaults to true.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonAdapterFor {

    Class<?> value();

    boolean nullSafe() default true;
}
