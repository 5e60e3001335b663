// Stand-in for the ad network SDK's InterstitialAdListener, which adds two more callbacks.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void d(Ad ad);

    void e(Ad ad);
}
