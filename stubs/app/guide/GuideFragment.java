// Stand-in for the programme guide library's ProgramGuideFragment time-indicator state (egeniq androidtvprogramguide, not served)
package app.guide;

public class GuideFragment {
    public static long TIME_UPDATE_INTERVAL = 60000L;
    public boolean timeIndicatorShown;
    public android.os.Handler updateHandler;

    public void updateCurrentTime(long timeMillis) {
    }

    public android.view.ViewGroup getGridView() {
        return null;
    }
}
