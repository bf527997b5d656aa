// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): an ad request and its builder.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
