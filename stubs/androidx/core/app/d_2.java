// Stand-in for androidx.core's ActivityRecreator lifecycle callbacks under the name the code uses
package androidx.core.app;

public abstract class d_2 implements android.app.Application.ActivityLifecycleCallbacks {
    public Object s;
}
