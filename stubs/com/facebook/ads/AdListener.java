// Stand-in for the ad network SDK's AdListener: onError is called when an ad fails, onAdLoaded
// when it has loaded.
package com.facebook.ads;

public interface AdListener {
    void onAdClicked(Ad ad);

    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onLoggingImpression(Ad ad);
}
