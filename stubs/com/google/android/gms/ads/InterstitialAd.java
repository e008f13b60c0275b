// Stand-in for the Google Mobile Ads interstitial, which no reachable registry serves. It serves
// no ad: loadAd fills nothing and show shows nothing, so its callers go on as before.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * The real interstitial would show its loaded ad here.
     */
    public void show() {
    }
}
