// Stands in for androidx.datastore's update message under its shrunk name.
package c1;

public class o0_2 {
}
