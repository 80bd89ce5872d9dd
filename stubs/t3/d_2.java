// Stand-in for Glide's GlideExecutor under its shrunk name
package t3;

public class d_2 {
}
