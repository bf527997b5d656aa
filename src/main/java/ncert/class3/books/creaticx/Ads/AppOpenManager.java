package ncert.class3.books.creaticx.Ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AdCallback;

import java.util.Date;

/** Loads and shows app open ads. */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks
        , LifecycleObserver {
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * When 1, the next successful load shows its ad at once and resets this to 0.
     */
    public int pendingShow = 0;
    /**
     * Must be set before any load or show, since the failure and dismissal paths call it
     * unguarded.
     */
    public AdCallback adCallback;

    public Activity currentActivity;

    public static boolean isShowingAd = false;


    /**
     * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
     */
    public long loadTime = 0;

    /**
     * Request an ad.
     */
    public void loadAd() {

        // Do not load an ad if an unexpired one is already loaded.
        if (isAdAvailable()) {
            return;
        }


        // Each load replaces the previous callback.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        // Milliseconds since the epoch, checked by isAdAvailable against the
                        // four-hour window.
                        loadTime = (new Date()).getTime();
                        if (pendingShow==1){
                            pendingShow =0;
                            showAdIfAvailable();
                        }
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves appOpenAd as it was.
                        adCallback.onAdFailed();

                    }
                };
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);


        // The ad unit id is "opid" of the server's settings, kept in "mysession".
        AppOpenAd.load(currentActivity, currentActivity.getSharedPreferences("mysession", Context.MODE_PRIVATE).getString("opid", ""), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Check if ad exists and was loaded less than four hours ago.
     */
    public boolean isAdAvailable() {
        // 14400000 ms is 4 × 60 × 60 × 1000. An ad loaded at time t is usable until t + 14399999.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            // Built fresh for each show, bound to the ad that is held at this moment.
            FullScreenContentCallback callback =
                    new FullScreenContentCallback(){

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            // Both are reset before loadAd, so its isAdAvailable check fails and a
                            // new request goes out.
                            isShowingAd = false;
                            loadAd();
                            adCallback.onAdDismissed();
                        }



                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            isShowingAd = true;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            adCallback.onAdFailed();
                        }

                    };

            // Uses whichever activity was last started or resumed.
            appOpenAd.show(currentActivity, callback);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Requests a new ad. loadAd returns early if an unexpired one is already held.
            loadAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Keeps the visible activity as the target for showing the ad.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even one that is not current.
        currentActivity = null;
    }


    /**
     * Reached through AppOpenManager_LifecycleAdapter on ON_START events.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }
}
