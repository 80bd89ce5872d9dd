// Stand-in for the programme guide library's ProgramGuideItemView (egeniq androidtvprogramguide, not served)
package app.runnable;

public class ProgramGuideItemView extends android.view.View {
    public ProgramGuideItemView(android.content.Context context) {
        super(context);
    }

    public void b(long timeMillis) {
    }
}
