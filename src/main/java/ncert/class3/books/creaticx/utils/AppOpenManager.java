/*
 * Keeps one app-open ad loaded and shows it when the whole app comes back to the foreground. The
 * constructor registers for per-activity callbacks, which track the activity to show on, and for
 * process start events, which drive onStart. onStart either shows the held ad or starts a new
 * load.
 */
package ncert.class3.books.creaticx.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.callback.AppOpenAdCallback;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final MyApplication application;
    public Activity currentActivity;
    /**
     * Static, so it is shared by all instances; while it is true, onStart loads instead of
     * showing.
     */
    public static boolean isShowingAd = false;
    public long loadTime = 0;
    public SharedPreferences prefs;

    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        prefs = myApplication.getSharedPreferences("mysession", Context.MODE_PRIVATE);
    }

    public void loadAd() {
        // An ad less than four hours old is kept, so repeated starts do not reload it.
        if (isAdAvailable()) {return;}
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAppOpenAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                // The load time is stamped in milliseconds for the age check; a failed load leaves
                // the previous ad and time untouched.
                loadTime = (new Date()).getTime();
            }

            @Override
            public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {}
        };
        AdRequest request = new AdRequest(new AdRequest.Builder());
        // The ad unit ID is read from the "opid" preference each time a load starts.
        AppOpenAd.load(application, prefs.getString("opid", ""), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    // A loaded ad is only used within four hours of loading
    public boolean isAdAvailable() {
        // 3600000 ms is one hour, so an ad loaded at time t stops counting at t + 14,400,000 ms.
        return appOpenAd != null && (new Date().getTime() - this.loadTime < (3600000 * 4));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (isShowingAd || !isAdAvailable()) {
            android.util.Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        } else {
            android.util.Log.d("AppOpenManager", "Will show ad.");
            AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(this);
            // currentActivity is the activity most recently started or resumed.
            appOpenAd.show(currentActivity, fullScreenContentCallback);
        }
        android.util.Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even while another activity is still in
        // front.
        currentActivity = null;
    }
}
