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
import com.startapp.android.publish.adsCommon.d_2;

/**
 * Shows the bundled chart page in a WebView, with a banner in banner_container and an
 * interstitial.
 */
public class Load extends Activity implements InterstitialAdListener {

    private InterstitialAd interstitialAd;
    private AdView adView;

    private void loadInterstitialAd() {
        this.interstitialAd = new InterstitialAd(getApplicationContext(), "YOUR_INTERSTITIAL_PLACEMENT_ID");
        this.interstitialAd.a(this);
        this.interstitialAd.a();
    }

    public void a(Ad ad) {

    }

    // Fall back to a StartApp ad when the interstitial fails.
    public void a(Ad ad, AdError error) {
        d_2.b(this);
    }

    public void b(Ad ad) {
        // Any exception from this call is swallowed here, so callback b cannot crash this screen.
        try {
            this.interstitialAd.c();
        } catch (Exception e) {
        }

    }

    public void c(Ad ad) {

    }

    public void d(Ad ad) {

    }

    public void e(Ad ad) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity);
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.c);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.a();
        loadInterstitialAd();
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/chart.html");
        webView.getSettings().setBuiltInZoomControls(true);
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.b();
        }
        if (adView != null) {
            adView.b();
        }
        super.onDestroy();
    }
}
