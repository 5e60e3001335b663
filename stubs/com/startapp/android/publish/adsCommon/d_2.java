// Stand-in for the StartApp SDK's fallback ad: b(context) writes one log line.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class d_2 {
    public static void b(Context context) {
        Log.i("StartApp", "show ad");
    }
}
