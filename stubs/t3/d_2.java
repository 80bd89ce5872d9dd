// Stand-in for Glide's GlideExecutor under the name the code uses
package t3;

public class d_2 {
}
