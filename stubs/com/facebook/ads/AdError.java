// Stand-in for the ad network SDK's AdError, handed to a listener when an ad fails.
package com.facebook.ads;

public class AdError {
}
