// Stands in for egeniq android-tv-program-guide's ProgramGuideChannel (not served): a channel row of the guide.
package com.egeniq.androidtvprogramguide.entity;

import android.text.Spanned;

public interface ProgramGuideChannel {

    /** The key the channel's schedules are listed under. */
    String getId();

    Spanned getName();

    String getImageUrl();
}
