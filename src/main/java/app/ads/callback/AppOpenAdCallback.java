/*
 * Relays full-screen app open ad events to the given manager. Showing sets the shared static
 * isShowingAd flag, and dismissal clears the manager's ad and that flag, then asks the manager to
 * load another.
 */
package app.ads.callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ncert.class3.books.creaticx.utils.AppOpenManager;

public class AppOpenAdCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        // Set the reference to null so isAdAvailable() returns false.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;

        manager.loadAd();
    }

    /**
     * A failed show changes nothing, so isShowingAd and the manager's ad stay as they were.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        AppOpenManager.isShowingAd = true;
    }
}
