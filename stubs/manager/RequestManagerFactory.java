// Stand-in for Glide's RequestManagerRetriever.RequestManagerFactory
package manager;

public interface RequestManagerFactory {
    com.bumptech.glide.RequestManager build(com.bumptech.glide.Glide glide, LifecycleAdapter lifecycle, tree.ChildManagerNode node, android.content.Context context);
}
