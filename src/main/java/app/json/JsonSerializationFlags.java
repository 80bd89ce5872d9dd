/*
 * Runtime-retained annotation with serialize and deserialize switches, both true unless set
 * otherwise.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonSerializationFlags {

    boolean serialize() default true;

    boolean deserialize() default true;
}
