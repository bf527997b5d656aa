// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the start-up task: the manager
// is started and its waiting listeners are told.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class InitializationTask implements Runnable {
    public final MobileAdsSettingManager manager;

    public InitializationTask(MobileAdsSettingManager manager, Context context) {
        this.manager = manager;
    }

    @Override
    public void run() {
        synchronized (manager.lock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
            for (OnInitializationCompleteListener listener : manager.initializationListeners) {
                listener.onInitializationComplete(manager.getInitializationStatus());
            }
            manager.initializationListeners.clear();
        }
    }
}
