// Stand-in for Glide's EngineJob under the name the code uses
package q3;

public class p_2 {
    public p_2(t3.d_2 diskCacheExecutor, t3.d_2 sourceExecutor, t3.d_2 sourceUnlimitedExecutor, t3.d_2 animationExecutor, l_2 listener, l_2 resourceListener, app.data.store.i_2 pool) {
    }
}
