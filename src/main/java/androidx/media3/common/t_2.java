package androidx.media3.common;

import android.view.View;

import com.britetro.falconprotv.ui.intro.IntroActivity;
import com.britetro.falconprotv.ui.intro.IntroFragment;
import com.britetro.falconprotv.ui.intro.IntroRetryTask;

import lib.versions.DelegateHolder;

/** Intro tasks: 9 shows a login failure on the form, 15 is the Remote Config fallback timeout. */
public final class t_2 implements Runnable {
    public static final long CONFIG_TIMEOUT_MILLIS = 10000;

    public final Object target;
    public final int kind;
    public final Object arg;

    public t_2(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        if (kind == 9) {
            IntroFragment fragment = ((IntroActivity) target).getIntroFragment();
            if (fragment == null) return;
            fragment.loadingView.setVisibility(View.GONE);
            fragment.logo.setVisibility(View.GONE);
            fragment.activationLayout.setVisibility(View.VISIBLE);
            fragment.languageButton.setVisibility(View.VISIBLE);
            fragment.activationMessage.setText((String) arg);
            fragment.activationMessage.setVisibility(View.VISIBLE);
            fragment.setupVpn();
            return;
        }
        // Firebase did not answer in time: take the failure path unless an answer came first
        boolean[] worked = (boolean[]) target;
        try {
            Thread.sleep(CONFIG_TIMEOUT_MILLIS);
        } catch (InterruptedException e) {
            return;
        }
        synchronized (worked) {
            if (worked[0]) return;
            worked[0] = true;
        }
        DelegateHolder holder = (DelegateHolder) arg;
        IntroActivity activity = (IntroActivity) holder.delegate;
        activity.configRequested = false;
        activity.runOnUiThread(new IntroRetryTask(holder, 1));
    }
}
