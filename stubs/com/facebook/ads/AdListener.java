// Stand-in for the ad network SDK's AdListener: a(ad) clicked, a(ad, error) failed, b(ad) loaded,
// c(ad) impression logged.
package com.facebook.ads;

public interface AdListener {
    void a(Ad ad);

    void a(Ad ad, AdError error);

    void b(Ad ad);

    void c(Ad ad);
}
