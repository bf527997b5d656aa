// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the start-up manager: its lock,
// whether it is starting or started, the listeners waiting, the service and the request configuration.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class MobileAdsSettingManager {
    public static MobileAdsSettingManager instance;
    public final Object lock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public final List<OnInitializationCompleteListener> initializationListeners = new ArrayList<>();
    public MobileAdsSettingService service;
    public RequestConfiguration requestConfiguration = new RequestConfiguration();
    public InitializationStatus initializationStatus;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /** The status once started. */
    public InitializationStatus getInitializationStatus() {
        return new InitializationStatus() {
        };
    }

    /** Connects to the service. */
    public void connectService(Context context) {
        service = new MobileAdsSettingService();
    }

    /** The SDK's version. */
    public String getVersionString() {
        return "0";
    }

    /** Tells the service of start-up events. */
    public class InitializationListener {
        public InitializationListener(Object listener) {
        }
    }
}
