// Stands in for a Room coroutine value holder under the name the code uses.
package h2;

public class o_2 {
}
