// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the app-open ad. Every load
// fails, so no instance is ever handed out.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    /** The load callback. */
    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAppOpenAdLoaded(AppOpenAd ad);

        public abstract void onAppOpenAdFailedToLoad(LoadAdError error);
    }

    /** Loads an app-open ad for the unit id. */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback callback) {
        callback.onAppOpenAdFailedToLoad(new LoadAdError("No ad to show."));
    }

    /** Shows the ad over the activity. */
    public void show(Activity activity, FullScreenContentCallback callback) {
        callback.onAdFailedToShowFullScreenContent(new AdError("No ad to show."));
    }
}
