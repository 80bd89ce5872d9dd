/*
 * Each test stores runOnStartUp in the user_info preferences, broadcasts BOOT_COMPLETED and then
 * advances the paused main looper in two steps, so a delayed start can be told apart from an
 * immediate one. The shadow application records started activities, and the tests read that record
 * back.
 */
package com.britetro.falconprotv.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.britetro.falconprotv.ui.intro.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Start on boot: BOOT_COMPLETED reaches the manifest's BootUpReceiver, which opens the intro 3.5 s later when the setting is on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BootUpReceiverTest {

    @Test
    public void bootOpensIntroWhenRunOnStartUpIsSet() {
        Application app = boot(true);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), started.getComponent().getClassName());
        // The start comes from a receiver rather than an activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK for that.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void bootOpensNothingWhenRunOnStartUpIsUnset() {
        Application app = boot(false);
        // With the flag false, nothing is queued even after the full delay has passed.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static Application boot(boolean runOnStartUp) {
        Application app = RuntimeEnvironment.getApplication();
        // commit() finishes the write before the broadcast is sent.
        app.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putBoolean("runOnStartUp", runOnStartUp).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // idle() runs only tasks that are already due, which delivers the broadcast but leaves the
        // receiver's delayed post queued.
        shadowOf(Looper.getMainLooper()).idle();
        // nothing starts before the receiver's delay has passed
        assertNull(shadowOf(app).getNextStartedActivity());
        // Moving the looper clock 3500 ms ahead runs that delayed post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        return app;
    }
}
