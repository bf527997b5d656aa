// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): its log lines.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdsLog {

    public static void w(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void i(String message) {
        Log.i("Ads", message);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
