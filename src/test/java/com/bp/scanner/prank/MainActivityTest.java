/*
 * Tests the press-and-hold screen of MainActivity. Touching back_image starts a 12-frame
 * animation, and releasing it puts back a plain bitmap. A hold of about three seconds shows an
 * "Analyzing ..." progress dialog. After release, that dialog closes and Result opens once 2.5 s
 * of looper time pass, and the activity then finishes. The hold is measured in real time, while
 * the delay after release runs on Robolectric's clock.
 */
package com.bp.scanner.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own activity and image
     * view.
     */
    private final MainActivity screen = Robolectric.setupActivity(MainActivity.class);
    private final ImageView image = screen.findViewById(R.id.back_image);

    private void touch(int action) {
        // The arguments are downTime 0, eventTime 0, the action, x 0, y 0 and metaState 0; only
        // the action changes between calls.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    // The hold is timed by System.currentTimeMillis, which runs in real time on a Timer thread;
    // what that thread posts runs when the main looper idles.
    private void hold(long ms) throws InterruptedException {
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shortPressAnimatesThenRestoresIdleImage() throws Exception {
        touch(MotionEvent.ACTION_DOWN);
        AnimationDrawable frames = (AnimationDrawable) image.getBackground();
        assertEquals(12, frames.getNumberOfFrames());
        assertTrue(frames.isRunning());
        touch(MotionEvent.ACTION_UP);
        assertTrue(image.getBackground() instanceof BitmapDrawable);
        // Waiting a full 3 s after an early release, with no dialog and no new screen, shows that
        // ACTION_UP stops the hold timer.
        hold(3000);
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void longHoldAnalyzesThenOpensResult() throws Exception {
        touch(MotionEvent.ACTION_DOWN);
        hold(1000);
        assertEquals(null, ShadowDialog.getLatestDialog());
        // One second was not enough, but 3 s in total is, so the threshold lies between the two.
        hold(2000);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Analyzing ...", shadowOf(dialog).getMessage().toString());
        touch(MotionEvent.ACTION_UP);
        assertTrue(image.getBackground() instanceof BitmapDrawable);
        // At release the result screen has not opened yet; it is still waiting on a delayed post.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        // idleFor moves the Robolectric clock forward, so posts delayed by up to 2.5 s run without
        // a real sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertFalse(dialog.isShowing());
        assertEquals(Result.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
