// Stand-in for a dialog owner class
package u4;

public class i_2 {
}
