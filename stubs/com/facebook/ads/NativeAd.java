// Stand-in for the ad network SDK's NativeAd: a load answers the listener's onAdLoaded on the main
// thread, with a placeholder title and call to action; load writes one log line.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

public class NativeAd implements Ad {
    private final String placementId;
    private AdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.i("NativeAd", "load " + placementId);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
    }

    public Object getAdIcon() {
        return null;
    }

    public static void downloadAndDisplayImage(Object icon, ImageView view) {
    }

    public Object getAdCoverImage() {
        return null;
    }

    public String getAdTitle() {
        return "Sponsored";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public void registerViewForInteraction(View view) {
    }
}
