// Stand-in for the Google Mobile Ads listener, which no reachable registry serves. The stand-in
// serves no ad, so nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
