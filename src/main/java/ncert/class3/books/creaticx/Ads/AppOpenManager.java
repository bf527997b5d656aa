package ncert.class3.books.creaticx.Ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import c.d.b.a.a.f;
import c.d.b.a.a.m;
import c.d.b.a.a.o;
import c.d.b.a.a.v.a_2;

import app.ads.AdCallback;

import java.util.Date;

import ncert.class3.books.creaticx.UI.SplashActivity;

/** Loads and shows app open ads. */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks
        , LifecycleObserver {
    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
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
                new a_2.a_3() {
                    @Override
                    public void b(a_2 ad) {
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
                    public void a(o loadAdError) {
                        // A failed load leaves appOpenAd as it was.
                        adCallback.onAdFailed();

                    }
                };
        f.a_2 builder = new f.a_2();
        f request = new f(builder);


        String companyUrl = SplashActivity.appUrl;
        // The ad unit id is "opid" of the server's settings, kept in "mysession".
        a_2.a(currentActivity, currentActivity.getSharedPreferences("mysession", Context.MODE_PRIVATE).getString("opid", ""), request, 1, loadCallback);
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
            m callback =
                    new m(){

                        @Override
                        public void a() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            // Both are reset before loadAd, so its isAdAvailable check fails and a
                            // new request goes out.
                            isShowingAd = false;
                            loadAd();
                            adCallback.onAdDismissed();
                        }



                        @Override
                        public void c() {
                            // Called when fullscreen content is shown.
                            isShowingAd = true;
                        }

                        @Override
                        public void b(c.d.b.a.a.a_2 arg0) {
                            adCallback.onAdFailed();
                        }

                    };

            // Uses whichever activity was last started or resumed.
            appOpenAd.b(currentActivity, callback);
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
