// Stand-in for the StartApp SDK's fallback ad: showAd(context) writes one log line.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void showAd(Context context) {
        Log.i("StartApp", "show ad");
    }
}
