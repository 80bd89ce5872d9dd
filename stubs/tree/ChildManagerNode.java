// Stand-in for Glide's RequestManagerTreeNode over a fragment manager
package tree;

public class ChildManagerNode implements com.bumptech.glide.manager.RequestManagerTreeNode {
    public ChildManagerNode(Object retriever, fragment.ManagerHolder holder) {
    }

    @Override
    public java.util.Set<com.bumptech.glide.RequestManager> getDescendants() {
        return java.util.Collections.emptySet();
    }
}
