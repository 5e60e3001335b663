/*
 * Tests for the Gender, Load and Result screens and for the interstitial ad on Gender. Gender
 * needs a choice before Next starts MainActivity. Load shows a bundled chart page in a zoomable
 * WebView with a banner below it. Result shows one of four result images plus a native ad. The
 * interstitial test checks that Gender shows the ad once it loads and calls StartApp's ad when an
 * error is reported.
 */
package com.bp.scanner.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static int shown(ImageView view) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so it can be
        // compared with R.drawable constants.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void genderNeedsAPickBeforeNext() {
        Gender gender = Robolectric.setupActivity(Gender.class);
        ImageView male = gender.findViewById(R.id.male);
        ImageView female = gender.findViewById(R.id.female);
        gender.findViewById(R.id.next).performClick();
        assertEquals("Please Select Gender", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(gender).getNextStartedActivity());
        // With no choice made, Next only shows a toast: no activity is started and Gender stays
        // open.
        assertFalse(gender.isFinishing());

        male.performClick();
        assertEquals(R.drawable.mo, shown(male));
        assertEquals(R.drawable.f, shown(female));
        // Each click sets both images: the chosen one gets its highlighted drawable and the other
        // goes back to its plain one, so only one choice is ever shown.
        female.performClick();
        assertEquals(R.drawable.m, shown(male));
        assertEquals(R.drawable.fover, shown(female));
        gender.findViewById(R.id.next).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(gender).getNextStartedActivity().getComponent().getClassName());
        // Once a choice is made, Next opens MainActivity and finishes Gender.
        assertTrue(gender.isFinishing());
    }

    @Test
    public void loadShowsChartAndBanner() throws Exception {
        Load load = Robolectric.setupActivity(Load.class);
        WebView webView = load.findViewById(R.id.webView);
        assertEquals("file:///android_asset/chart.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getBuiltInZoomControls());
        // AssetManager.open throws IOException if the file is missing, so this line checks that
        // the page loaded above is bundled.
        load.getAssets().open("chart.html").close();
        // The banner's first child is the stub AdView added by Load.
        assertTrue(((ViewGroup) load.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void resultShowsOneOfFourWithNativeAd() {
        List<Integer> results = Arrays.asList(R.drawable.r1, R.drawable.r2, R.drawable.r3, R.drawable.r4);
        // Forty fresh launches check that every launch, not just one, shows one of the four result
        // drawables.
        for (int i = 0; i < 40; i++) {
            Result result = Robolectric.setupActivity(Result.class);
            ImageView image = result.findViewById(R.id.rimage);
            assertTrue(image.getDrawable() != null && results.contains(shown(image)));
            ViewGroup container = result.findViewById(R.id.native_ad_container);
            assertEquals("Sponsored", ((TextView) container.findViewById(R.id.native_ad_title)).getText().toString());
        }
    }

    @Test
    public void interstitialShowsOnLoadAndFallsBackOnError() {
        Gender gender = Robolectric.setupActivity(Gender.class);
        // Index 1 is the second InterstitialAd line: loadAd logs "load " first, then the
        // onAdLoaded it posts leads to show, which logs "show ".
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(1).msg.startsWith("show"));
        // onError is called directly with the stub AdError; the expected fallback is
        // StartAppAd.showAd, whose stub logs "show ad".
        gender.onError(null, new AdError());
        assertEquals("show ad", ShadowLog.getLogsForTag("StartApp").get(0).msg);
    }
}
