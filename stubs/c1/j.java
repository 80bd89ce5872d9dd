// Stands in for androidx.datastore's initializer API (InitializerApi) under its shrunk name.
package c1;

public class j {
}
