// Stands in for Glide's RequestManagerTreeNode.
package app.image.manager;

public class ManagerTreeNode {
}
