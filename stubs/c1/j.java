// Stands in for androidx.datastore's initializer API (InitializerApi) under the name the code uses.
package c1;

public class j {
}
