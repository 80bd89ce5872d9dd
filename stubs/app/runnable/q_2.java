// Stand-in for Glide's RequestManager with its lifecycle, as the kind-5 runnable adds it there
package app.runnable;

public class q_2 {
    public Lifecycle u;

    public static class Lifecycle {
        public void g(q_2 listener) {
        }
    }
}
