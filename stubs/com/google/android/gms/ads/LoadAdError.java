// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): an ad's load error.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
