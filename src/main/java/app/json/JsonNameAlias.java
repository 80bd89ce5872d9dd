/*
 * Runtime-retained annotation giving one name plus optional alternate names, which default to
 * empty.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonNameAlias {

    String value();

    String[] alternate() default {};
}
