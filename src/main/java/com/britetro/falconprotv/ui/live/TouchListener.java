/*
 * Touch handler with two modes. Mode 0 passes every event to the host LiveFragment's gesture
 * detector and consumes it. Any other mode treats the target as a PlayerTouchTracker, updates its
 * tap timing on each finger lift and returns false, so the view's own handling still runs.
 */
package com.britetro.falconprotv.ui.live;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import player.PlayerTouchTracker;

public final class TouchListener implements View.OnTouchListener {
    public final int mode;
    /**
     * Typed as Object because its real type depends on mode: a LiveFragment for mode 0 and a
     * PlayerTouchTracker otherwise.
     */
    public final Object target;

    public TouchListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                ((LiveFragment) this.target).gestureDetector.onTouchEvent(motionEvent);
                return true;
            default:
                PlayerTouchTracker playerTouchTracker = (PlayerTouchTracker) this.target;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    long sinceLastTap = SystemClock.uptimeMillis() - playerTouchTracker.lastTapTime;
                    // A gap of more than 300 ms, or a negative one, clears isDoubleTap before
                    // handleTap runs, while lifts 200 ms apart leave it true from the previous
                    // lift. Afterwards the flag is set to true and the time is stored, so the next
                    // lift is measured from this one.
                    if (sinceLastTap < 0 || sinceLastTap > 300) {
                        playerTouchTracker.isDoubleTap = false;
                    }
                    playerTouchTracker.handleTap();
                    playerTouchTracker.isDoubleTap = true;
                    playerTouchTracker.lastTapTime = SystemClock.uptimeMillis();
                }
                return false;
        }
    }
}
