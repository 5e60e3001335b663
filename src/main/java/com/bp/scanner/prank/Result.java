/*
 * Shows a result screen with one of four images picked at random. On creation it requests a native
 * ad, which its listener builds into native_ad_container once loaded, and an interstitial that is
 * shown as soon as it loads. A failed interstitial falls back to a StartApp ad, and onDestroy
 * releases the interstitial.
 */
package com.bp.scanner.prank;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.Random;

public class Result extends Activity implements InterstitialAdListener {

    private InterstitialAd interstitialAd;

    /**
     * The listener is attached before loadAd so this activity receives the load or error callback.
     */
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
        // Shows immediately on load, so the interstitial can cover the result image whenever the
        // load finishes.
        this.interstitialAd.show();


    }

    public void onLoggingImpression(Ad ad) {

    }

    public void onInterstitialDisplayed(Ad ad) {

    }

    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * Set by loadNativeAd and checked in onAdLoaded so that only the current request fills the
     * unit.
     */
    NativeAd nativeAd;
    RelativeLayout adContainerView, adContainer;
    LinearLayout nativeAdView;
    /**
     * Created on the first successful load only, so only one AdChoices control is ever added to
     * the unit.
     */
    AdChoicesView adChoicesView;

    void loadNativeAd() {
        adContainer = findViewById(R.id.native_ad_container);
        nativeAd = new NativeAd(this, "YOUR_NATIVE_PLACEMENT_ID");
        nativeAd.setAdListener(new AdListener() {
            public void onAdClicked(Ad ad) {
            }

            public void onError(Ad ad, AdError error) {
            }

            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad other than the one currently held in nativeAd.
                if (ad != nativeAd) {
                    return;
                }
                adContainerView = Result.this.findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(Result.this.getApplicationContext());
                // Inflated without attaching so the container's layout params apply, then added on
                // the next line.
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.nativeunit, adContainerView, false);
                adContainerView.addView(nativeAdView);
                ImageView adIconView = nativeAdView.findViewById(R.id.native_ad_icon);
                TextView adTitleView = nativeAdView.findViewById(R.id.native_ad_title);
                MediaView adMediaView = nativeAdView.findViewById(R.id.native_ad_media);
                Button adButton = nativeAdView.findViewById(R.id.native_ad_call_to_action);

                adButton.setText(nativeAd.getAdCallToAction());

                adTitleView.setText(nativeAd.getAdTitle());

                NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), adIconView);

                nativeAd.getAdCoverImage();
                adMediaView.setNativeAd(nativeAd);

                if (adChoicesView == null) {
                    adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd);
                    LinearLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choice_view);
                    adChoicesContainer.addView(adChoicesView);
                }

                // Registered after every child view is filled, so the whole unit counts as the ad
                // for taps.
                nativeAd.registerViewForInteraction(nativeAdView);
            }

            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }


    ImageView resultImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        // Runs after setContentView, since the native listener finds native_ad_container in this
        // layout.
        loadNativeAd();
        loadInterstitialAd();
        Random random = new Random();
        resultImage = findViewById(R.id.rimage);
        // nextInt(4) returns 0 to 3, which select r1 to r4 in order.
        int randomNumber = random.nextInt(4);

        // Each value is equally likely, so each of the four images appears about one time in four.
        if (randomNumber == 0) {
            resultImage.setImageResource(R.drawable.r1);
        } else if (randomNumber == 1) {
            resultImage.setImageResource(R.drawable.r2);
        } else if (randomNumber == 2) {
            resultImage.setImageResource(R.drawable.r3);
        } else if (randomNumber == 3) {
            resultImage.setImageResource(R.drawable.r4);
        }

    }

    @Override
    public void onDestroy() {
        // Guards the case where onCreate did not reach loadInterstitialAd.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
