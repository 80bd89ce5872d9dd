// Stand-in for Glide's RequestManagerTreeNode over a fragment manager
package tree;

public class ChildManagerNode {
    public ChildManagerNode(Object retriever, fragment.ManagerHolder holder) {
    }
}
