/*
 * Shows the chart screen. It puts a 50-dp-high banner into banner_container, requests an
 * interstitial that is shown as soon as it loads, and displays a bundled HTML chart in a WebView
 * with zoom controls. A failed interstitial falls back to a StartApp ad, and onDestroy releases
 * both ads.
 */
package com.bp.scanner.prank;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class Load extends Activity implements InterstitialAdListener {

    private InterstitialAd interstitialAd;
    private AdView adView;

    private void loadInterstitialAd() {
        this.interstitialAd = new InterstitialAd(getApplicationContext(), "YOUR_INTERSTITIAL_PLACEMENT_ID");
        this.interstitialAd.setAdListener(this);
        this.interstitialAd.loadAd();
    }

    public void onAdClicked(Ad ad) {

    }

    // Fall back to a StartApp ad when the interstitial fails.
    public void onError(Ad ad, AdError error) {
        StartAppAd.showAd(this);
    }

    public void onAdLoaded(Ad ad) {
        // Any exception from this call is swallowed here, so onAdLoaded cannot crash this screen.
        try {
            this.interstitialAd.show();
        } catch (Exception e) {
        }

    }

    public void onLoggingImpression(Ad ad) {

    }

    public void onInterstitialDisplayed(Ad ad) {

    }

    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity);
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner view is placed in its container before loadAd, so it renders in place once
        // the ad arrives.
        adContainer.addView(adView);
        adView.loadAd();
        loadInterstitialAd();
        WebView webView = findViewById(R.id.webView);
        // Loads chart.html from the app's assets folder; the built-in zoom controls let the user
        // scale the page.
        webView.loadUrl("file:///android_asset/chart.html");
        webView.getSettings().setBuiltInZoomControls(true);
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Both ads are destroyed before super.onDestroy, which releases what the SDK holds for
        // this activity.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
