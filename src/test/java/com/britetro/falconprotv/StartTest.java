/*
 * Starts the app through StartApp.launch and checks that the activity it lands on is the intro,
 * running under QuickPlayerApp, wired with its view model factory, view model and binding, and
 * showing the activate button, the cannot-connect message and the username label.
 */
package com.britetro.falconprotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.britetro.falconprotv.ui.intro.IntroActivity;
import com.britetro.falconprotv.ui.intro.IntroViewModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import databinding.ActivityIntroBinding;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The launcher opens the intro through the app's graph; with the genuine-build check in force it cannot reach a server. */
    @Test
    public void launcherOpensIntroWithLoginFormAndCantConnect() throws Exception {
        Activity launched = StartApp.launch(false, 1);

        assertTrue(launched.getApplication() instanceof QuickPlayerApp);
        // The cast throws ClassCastException if any other activity came up, so it also checks
        // which screen the launcher opened.
        IntroActivity intro = (IntroActivity) launched;
        assertNotNull(intro.viewModelFactory);
        assertTrue(intro.viewModel instanceof IntroViewModel);
        assertTrue(intro.binding instanceof ActivityIntroBinding);
        View activate = intro.findViewById(R.id.activate_btn);
        assertEquals(View.VISIBLE, activate.getVisibility());
        // The username label is matched in square brackets, so the expected entry is built from
        // the string resource in that form.
        List<String> texts = StartApp.texts(intro);
        assertTrue(texts.toString(), texts.contains(intro.getString(R.string.cant_connect_to_server)));
        assertTrue(texts.toString(), texts.contains("[" + intro.getString(R.string.username) + "]"));
    }
}
