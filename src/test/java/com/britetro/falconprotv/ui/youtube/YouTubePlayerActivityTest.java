/*
 * Launches the player activity with a watch link in its trailer_link extra. It checks that the
 * fragment in fragment_container loads the embed address built from the link's v value, with
 * autoplay=1 and fs=1 appended, and that videoId returns a bare id such as harbour01 unchanged.
 */
package com.britetro.falconprotv.ui.youtube;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.britetro.falconprotv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import youtube.YouTubeFragment;

@RunWith(RobolectricTestRunner.class)
public class YouTubePlayerActivityTest {

    @Test
    public void theTrailerOfTheLinkPlaysInTheEmbeddedPlayer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YouTubePlayerActivity.class)
                .putExtra("trailer_link", "https://www.youtube.com/watch?v=nightrunner01");
        // setup() takes the activity through create, start and resume, so the fragment is already
        // attached when it is looked up.
        YouTubePlayerActivity activity = Robolectric.buildActivity(YouTubePlayerActivity.class, intent).setup().get();
        YouTubeFragment fragment = (YouTubeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("https://www.youtube.com/embed/nightrunner01?autoplay=1&fs=1", shadowOf(fragment.webView).getLastLoadedUrl());
        assertEquals("harbour01", YouTubeFragment.videoId("harbour01"));
    }
}
