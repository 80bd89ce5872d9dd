// Stands in for Glide's RequestManagerRetriever.RequestManagerFactory.
package app.image.manager;

public interface ManagerFactory {
    com.bumptech.glide.q_2 createDrawable(com.bumptech.glide.c_2 glide, ImageLifecycle lifecycle, ManagerTreeNode treeNode,
            android.content.Context context);
}
