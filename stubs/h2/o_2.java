// Stands in for a Room coroutine value holder under its shrunk name.
package h2;

public class o_2 {
}
