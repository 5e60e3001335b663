// Stand-in for the ad network SDK's AdListener: a(ad, error) is called when an ad fails, b(ad)
// when it has loaded.
package com.facebook.ads;

public interface AdListener {
    void a(Ad ad);

    void a(Ad ad, AdError error);

    void b(Ad ad);

    void c(Ad ad);
}
