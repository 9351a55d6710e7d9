// Stand-in for Google Mobile Ads' LoadAdError (the SDK is not served here); the stand-in never fails.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
