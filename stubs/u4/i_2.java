// Stand-in for a shrunk dialog owner class
package u4;

public class i_2 {
}
