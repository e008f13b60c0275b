// Stand-in for the Google Mobile Ads request, which no reachable registry serves: an empty
// request that its builder makes.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
