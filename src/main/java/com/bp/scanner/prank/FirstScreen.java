/*
 * Serves as the home screen. It starts the StartApp SDK, shows the home layout, requests a native
 * ad and wires two buttons to open the Gender screen and the Load screen. The native ad arrives
 * asynchronously: loadNativeAd only sends the request, and its listener fills the ad layout when
 * the ad comes back. Pressing back asks for confirmation before sending the user to the launcher
 * and ending the process.
 */
package com.bp.scanner.prank;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class FirstScreen extends Activity {

    Button bpButton, chartButton;

    /**
     * Set by loadNativeAd and compared in onAdLoaded, so only callbacks for the current request
     * fill the layout.
     */
    NativeAd nativeAd;
    RelativeLayout adContainerView, nativeAdContainer;
    LinearLayout nativeAdView;
    /**
     * Created on the first successful load only, so a later load reuses it rather than adding a
     * second AdChoices control to the unit.
     */
    AdChoicesView adChoicesView;

    /**
     * Builds the native ad unit into native_ad_container inside onAdLoaded, after the request made
     * at the end of this method.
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
                // Ignores callbacks for any ad other than the one held in nativeAd, for example an
                // earlier request that a later loadNativeAd call replaced.
                if (ad != nativeAd) {
                    return;
                }
                adContainerView = FirstScreen.this.findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(FirstScreen.this.getApplicationContext());
                // Inflated with attachToRoot false so that the container's layout params are
                // applied, then added explicitly on the next line.
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.nativeunit, adContainerView, false);
                adContainerView.addView(nativeAdView);
                ImageView adIconView = nativeAdView.findViewById(R.id.native_ad_icon);
                TextView adTitleView = nativeAdView.findViewById(R.id.native_ad_title);
                MediaView adMediaView = nativeAdView.findViewById(R.id.native_ad_media);
                Button adButton = nativeAdView.findViewById(R.id.native_ad_call_to_action);

                adButton.setText(nativeAd.getAdCallToAction());

                adTitleView.setText(nativeAd.getAdTitle());

                // The SDK fetches the icon and places it into the image view when it arrives, so
                // the icon can appear after the rest of the unit.
                NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), adIconView);

                nativeAd.getAdCoverImage();
                adMediaView.setNativeAd(nativeAd);

                if (adChoicesView == null) {
                    adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd);
                    LinearLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choice_view);
                    adChoicesContainer.addView(adChoicesView);
                }

                // Registered last, after every child view is filled, so the whole unit responds to
                // taps as the ad.
                nativeAd.registerViewForInteraction(nativeAdView);
            }

            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder alert_box = new AlertDialog.Builder(this);
        alert_box.setMessage("Do You Want to Exit  ?");
        alert_box.setCancelable(true);

        alert_box.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // The home screen is brought forward first, and the process is then killed, so no
                // screen of this app stays behind it.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                android.os.Process.killProcess(android.os.Process.myPid());

            }
        });

        alert_box.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alert_box.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialized before the layout is set and before any ad request made here or on later
        // screens.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        setContentView(R.layout.home);
        // Runs after setContentView because the listener looks up native_ad_container in this
        // layout.
        loadNativeAd();
        bpButton = findViewById(R.id.bp);
        chartButton = findViewById(R.id.chart);

        bpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Gender.class);
                startActivity(intent);
            }
        });

        chartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Load.class);
                startActivity(intent);
            }
        });

    }
}
