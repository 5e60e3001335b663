/*
 * Lets the user tap one of two images to pick a gender. The Next button moves on to MainActivity
 * only after either image has been tapped, and otherwise shows a toast. On creation it requests an
 * interstitial, shown as soon as it loads, and a native ad that its listener builds into
 * native_ad_container. A failed interstitial falls back to a StartApp ad, and onDestroy releases
 * the interstitial.
 */
package com.bp.scanner.prank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class Gender extends Activity implements InterstitialAdListener {
    ImageView maleImage, femaleImage;
    /**
     * Stays 0 until either image is tapped. Both taps set it to 1, which is all that Next checks,
     * so the value does not record which image was picked.
     */
    int selectedGender = 0;

    private InterstitialAd interstitialAd;

    /**
     * The listener is set before loadAd so that onAdLoaded or onError receives the outcome of this
     * request.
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
        // Shows the ad immediately on load, so it can cover this screen at whatever moment the
        // load completes after onCreate.
        this.interstitialAd.show();


    }

    public void onLoggingImpression(Ad ad) {

    }

    public void onInterstitialDisplayed(Ad ad) {

    }

    public void onInterstitialDismissed(Ad ad) {

    }

    NativeAd nativeAd;
    RelativeLayout adContainerView, nativeAdContainer;
    LinearLayout nativeAdView;
    AdChoicesView adChoicesView;

    /**
     * Sends the request now. The nativeunit layout is inflated into native_ad_container only
     * inside onAdLoaded.
     */
    void loadNativeAd() {
        nativeAdContainer = findViewById(R.id.native_ad_container);
        nativeAd = new NativeAd(this, "YOUR_NATIVE_PLACEMENT_ID");
        nativeAd.setAdListener(new AdListener() {
            public void onAdClicked(Ad ad) {
            }

            public void onError(Ad ad, AdError error) {
            }

            public void onAdLoaded(Ad ad) {
                // Skips callbacks for any ad other than the one currently held in nativeAd.
                if (ad != nativeAd) {
                    return;
                }
                adContainerView = Gender.this.findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(Gender.this.getApplicationContext());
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

                // Adds the AdChoices control only on the first successful load, so repeated loads
                // do not stack copies.
                if (adChoicesView == null) {
                    adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd);
                    LinearLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choice_view);
                    adChoicesContainer.addView(adChoicesView);
                }

                // Called after all child views are filled, so the whole unit is tracked as the ad.
                nativeAd.registerViewForInteraction(nativeAdView);
            }

            public void onLoggingImpression(Ad ad) {
            }
        });

        nativeAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gender);
        // Both requests are made after setContentView, since the native listener looks up views in
        // this layout.
        loadInterstitialAd();
        loadNativeAd();
        maleImage = findViewById(R.id.male);
        femaleImage = findViewById(R.id.female);

        maleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps both images, so the tapped one shows its highlighted drawable and the
                // other goes back to its plain one.
                maleImage.setImageResource(R.drawable.mo);
                femaleImage.setImageResource(R.drawable.f);
                selectedGender = 1;
            }
        });

        femaleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maleImage.setImageResource(R.drawable.m);
                femaleImage.setImageResource(R.drawable.fover);
                selectedGender = 1;
            }
        });

        Button nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (selectedGender == 1) {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                    // finish removes this screen, so pressing back from MainActivity does not
                    // return here.
                    finish();
                }
                else
                    Toast.makeText(getApplicationContext(),"Please Select Gender",Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onDestroy() {
        // Guards the case where onCreate never reached loadInterstitialAd.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
