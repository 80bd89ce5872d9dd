// Stands in for androidx.datastore's update message under the name the code uses.
package c1;

public class o0_2 {
}
