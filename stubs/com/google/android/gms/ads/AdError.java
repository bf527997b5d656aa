// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): an ad error.
package com.google.android.gms.ads;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
