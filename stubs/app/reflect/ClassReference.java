// Stands in for Kotlin's KClass as R8 renamed it.
package app.reflect;

public class ClassReference {
}
