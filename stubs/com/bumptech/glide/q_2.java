// Stands in for Glide's RequestManager as R8 named it.
package com.bumptech.glide;

public class q_2 {
    public q_2(c_2 glide, app.image.manager.ImageLifecycle lifecycle, app.image.manager.ManagerTreeNode treeNode,
            android.content.Context context) {
    }
}
