package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RelativeLayout;

import ncert.class3.books.creaticx.Ads.AppOpenManager;

/**
 * Gates a step behind a full-screen ad. Each key names a tap counter in "mysession"; every
 * "adcounter"-th tap of a key tries the ad first. The step runs once the ad is over, or at once
 * when no ad is shown. Banners have no ad type, so their containers stay empty.
 */
public class AdsHelper {

    public static final AppOpenManager manager = new AppOpenManager();
    public static final Runnable NOTHING = () -> { };

    public Activity activity;

    public AdsHelper(Activity activity) {
        this.activity = activity;
    }

    public interface AdCallback {
        void onComplete();
    }

    public interface AdCloseListener {
        void onAdClosed();
    }

    public interface OnAdCompleteListener {
        void onComplete();
    }

    /** Runs its step once, when the ad fails or is dismissed. */
    public static class Gate implements app.ads.AdCallback {
        public final Runnable next;
        public boolean done;

        public Gate(Runnable next) {
            this.next = next;
        }

        @Override
        public void onAdFailed() {
            onAdDismissed();
        }

        @Override
        public void onAdDismissed() {
            if (!done) {
                done = true;
                next.run();
            }
        }
    }

    public static void show(Activity activity, Runnable next, String key) {
        SharedPreferences prefs = activity.getSharedPreferences("mysession", Context.MODE_PRIVATE);
        int taps = prefs.getInt(key, 0) + 1;
        if (taps < prefs.getInt("adcounter", 0)) {
            prefs.edit().putInt(key, taps).apply();
            next.run();
            return;
        }
        prefs.edit().putInt(key, 0).apply();
        manager.currentActivity = activity;
        manager.adCallback = new Gate(next);
        manager.showAdIfAvailable();
    }

    public static void showAdThen(Activity activity, Runnable next, String key) {
        show(activity, next, key);
    }

    public static void showInterstitial(Activity activity, AdCallback callback, String key) {
        show(activity, callback::onComplete, key);
    }

    public static void showInterstitial(Activity activity, AdCloseListener listener, String key) {
        show(activity, listener::onAdClosed, key);
    }

    public static void showBanner(Activity activity, RelativeLayout container) {
    }

    public static void loadBanner(Activity activity, RelativeLayout container) {
    }

    /** Loads a full-screen ad ahead of its show; Ads.AppOpenManager calls nothing back when it is loaded. */
    public void loadInterstitial(Activity activity, Runnable onLoaded) {
        if (manager.adCallback == null) {
            manager.adCallback = new Gate(NOTHING);
        }
        manager.currentActivity = activity;
        manager.loadAd();
    }

    public void preload(Activity activity, Runnable onLoaded) {
        loadInterstitial(activity, onLoaded);
    }

    public void setupAds(Activity activity, Runnable onLoaded) {
        loadInterstitial(activity, onLoaded);
    }

    public void loadAd(String key) {
        loadInterstitial(activity, null);
    }

    public void showAd(String key) {
        show(activity, NOTHING, key);
    }

    public void showAd(Activity activity, OnAdCompleteListener listener, String key) {
        show(activity, listener::onComplete, key);
    }
}
