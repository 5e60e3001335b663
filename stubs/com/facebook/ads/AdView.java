// Stand-in for the ad network SDK's banner AdView: a plain view whose load writes one log line.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        Log.i("AdView", "load " + placementId);
    }

    public void destroy() {
    }
}
