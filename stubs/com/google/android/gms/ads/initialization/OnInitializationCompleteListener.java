// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the start-up listener.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
