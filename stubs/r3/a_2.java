// Stand-in for Glide's BitmapPool under its shrunk name
package r3;

public interface a_2 {
}
