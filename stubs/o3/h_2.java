// Stand-in for Glide's Options under its shrunk name
package o3;

public class h_2 {
}
