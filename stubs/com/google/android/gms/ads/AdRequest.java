// Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads): a request that carries
// nothing, because the stand-in ads never fetch anything.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    // Stand-in for AdRequest.Builder.
    public static class Builder {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
