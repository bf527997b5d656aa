package app.ads;

/**
 * What Ads.AppOpenManager tells once a full-screen ad is over: it failed to load or show, or it was
 * dismissed.
 */
public interface AdCallback {
    void onAdFailed();

    void onAdDismissed();
}
