/*
 * Robolectric tests for FirstScreen. Launching it starts the StartApp SDK and fills the home
 * screen with two buttons and a native ad from the stub NativeAd. The two buttons start Gender and
 * Load. Back opens an exit dialog, which either just closes or sends the user home and kills the
 * process. Each test builds a fresh activity with setupActivity, which runs it through create,
 * start and resume.
 */
package com.bp.scanner.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class FirstScreenTest {

    @Test
    public void launchShowsHomeWithNativeAd() {
        FirstScreen screen = Robolectric.setupActivity(FirstScreen.class);
        // The StartApp stub logs "init " plus the app id, so the first line under that tag shows
        // the SDK was initialised during setup.
        assertTrue(ShadowLog.getLogsForTag("StartApp").get(0).msg.startsWith("init"));
        assertEquals("Scan BP", ((TextView) screen.findViewById(R.id.bp)).getText().toString());
        assertEquals("BP Chart", ((TextView) screen.findViewById(R.id.chart)).getText().toString());
        ViewGroup container = screen.findViewById(R.id.native_ad_container);
        // The stub NativeAd posts onAdLoaded to the main looper, so one child in the container
        // shows that callback had already run by the time setupActivity returned.
        assertEquals(1, container.getChildCount());
        assertEquals("Sponsored", ((TextView) container.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Open", ((TextView) container.findViewById(R.id.native_ad_call_to_action)).getText().toString());
        // "Sponsored" and "Open" above are the stub's fixed title and call to action; the ad
        // choices holder is expected to end up with one view.
        assertEquals(1, ((ViewGroup) container.findViewById(R.id.ad_choice_view)).getChildCount());
    }

    @Test
    public void buttonsOpenGenderAndLoad() {
        FirstScreen screen = Robolectric.setupActivity(FirstScreen.class);
        screen.findViewById(R.id.bp).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // chart click's intent.
        assertEquals(Gender.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.chart).performClick();
        assertEquals(Load.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeExit() {
        FirstScreen screen = Robolectric.setupActivity(FirstScreen.class);
        screen.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The expected text must match the dialog exactly, including the double space before the
        // question mark.
        assertEquals("Do You Want to Exit  ?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs any work the click posted before the dialog state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        screen.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // ShadowProcess only records the kill, so the test keeps running and can assert on it.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
