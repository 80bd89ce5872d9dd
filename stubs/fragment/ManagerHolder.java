// Stand-in for the fragment manager holder Glide's lifecycle retriever passes to a child node
package fragment;

public class ManagerHolder {
}
