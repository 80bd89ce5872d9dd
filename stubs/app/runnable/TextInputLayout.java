// Stand-in for Material's TextInputLayout with its private end-layout
package app.runnable;

public class TextInputLayout {
    public EndLayout u;

    public static class EndLayout {
        public android.view.View y;
    }
}
