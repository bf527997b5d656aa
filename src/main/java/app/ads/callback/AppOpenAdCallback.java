package app.ads.callback;

import c.d.b.a.a.m;

import ncert.class3.books.creaticx.utils.AppOpenManager;

public class AppOpenAdCallback extends m {

    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }


    @Override
    public void a() {
        // Set the reference to null so isAdAvailable() returns false.
        manager.appOpenAd = null;
        // isShowingAd is static, so clearing it lets the next show call go ahead.
        AppOpenManager.isShowingAd = false;

        // Starts a new load right away so a fresh ad is held for the next show.
        manager.loadAd();
    }

    @Override
    public void b(c.d.b.a.a.a_2 arg0) {
    }

    @Override
    public void c() {
        // Called when fullscreen content is shown.
        AppOpenManager.isShowingAd = true;
    }
}
