// Stand-in for the ad network SDK's NativeAd: a load answers the listener's b (loaded) on the main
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

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public void b() {
        Log.i("NativeAd", "load " + placementId);
        new Handler(Looper.getMainLooper()).post(() -> listener.b(this));
    }

    public Object d() {
        return null;
    }

    public static void a(Object icon, ImageView view) {
    }

    public void e() {
    }

    public String f() {
        return "Sponsored";
    }

    public String g() {
        return "Open";
    }

    public void a(View view) {
    }
}
