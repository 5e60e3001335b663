// Stand-in for the ad network SDK's AdSize: c is the banner size.
package com.facebook.ads;

public class AdSize {
    public static final AdSize c = new AdSize();
}
