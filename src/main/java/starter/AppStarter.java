package starter;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/** Starts Firebase for the app (the merged manifest's init provider does not run here). */
public final class AppStarter {

    private AppStarter() {
    }

    public static void start(Application application) {
        FirebaseApp.initializeApp(application);
    }
}
