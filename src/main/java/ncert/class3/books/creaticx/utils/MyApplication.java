/*
 * Starts the ad SDKs once per process, then creates the app-open ad manager. onCreate initializes
 * Audience Network and runs the mobile ads start-up under the setting manager's lock with a
 * listener that does nothing. It then records the static instance. Last, it builds AppOpenManager,
 * whose constructor registers it for activity and process lifecycle events.
 */
package ncert.class3.books.creaticx.utils;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.AdsSettings;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.InitializationStatusDelivery;
import com.google.android.gms.internal.ads.InitializationTask;
import com.google.android.gms.internal.ads.MainThread;
import com.google.android.gms.internal.ads.MediationInitializer;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.MobileAdsSettingService;
import com.google.android.gms.internal.ads.RequestConfigurationParcel;
import com.google.android.gms.internal.ads.UnavailableInitializationStatus;

public class MyApplication extends Application {

    /**
     * Set in onCreate; getInstance returns null until then.
     */
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);
        // The completion listener ignores the status, so nothing waits for initialization to
        // finish.
        OnInitializationCompleteListener listener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {}
        };
        // Mobile ads start-up: the listener is queued while initialisation is running
        MobileAdsSettingManager adsManager = MobileAdsSettingManager.getInstance();
        // The block is synchronised on the manager's lock, so concurrent starts take exactly one
        // branch each.
        synchronized (adsManager.lock) {
            // While it is initializing the listener is only queued; once it is initialized, the
            // status is read instead. Otherwise isInitializing is set before any work, so a
            // re-entry during this block queues.
            if (adsManager.isInitializing) {
                MobileAdsSettingManager.getInstance().initializationListeners.add(listener);
            } else if (adsManager.isInitialized) {
                // In this branch the status is fetched but not used, and the listener is neither
                // queued nor called.
                adsManager.getInitializationStatus();
            } else {
                adsManager.isInitializing = true;
                MobileAdsSettingManager.getInstance().initializationListeners.add(listener);
                try {
                    // The mediation initializer is created lazily and shared through its static
                    // field.
                    if (MediationInitializer.instance == null) {
                        MediationInitializer.instance = new MediationInitializer();
                    }
                    MediationInitializer.instance.initialize(this, null);
                    // connectService has to come first, because every following call goes through
                    // adsManager.service.
                    adsManager.connectService(this);
                    adsManager.service.setInitializationListener(adsManager.new InitializationListener(null));
                    adsManager.service.setAdapterCreator(new AdapterCreator());
                    adsManager.service.initialize();
                    MobileAdsSettingService adsService = adsManager.service;
                    // The task reaches the service wrapped in an ObjectWrapper rather than passed
                    // directly.
                    InitializationTask initTask = new InitializationTask(adsManager, this);
                    adsService.runInitialization(null, ObjectWrapper.wrap(initTask));
                    // Both tags unspecified means no request configuration is pushed; any other value
                    // sends it.
                    if (adsManager.requestConfiguration.getTagForChildDirectedTreatment() != RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED
                            || adsManager.requestConfiguration.getTagForUnderAgeOfConsent() != RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED) {
                        RequestConfiguration config = adsManager.requestConfiguration;
                        try {
                            adsManager.service.setRequestConfiguration(new RequestConfigurationParcel(config));
                        } catch (RemoteException e) {
                            AdsLog.w("Unable to set request configuration parcel.", e);
                        }
                    }
                    // Flags must be set up before the flag read just below.
                    Flags.initialize(this);
                    Flag<Boolean> flag = Flags.INITIALIZATION_FUNCTIONALITY;
                    // When the initialization flag is off and the version string does not end in
                    // "0", the status is set to unavailable and delivered to the listener by a
                    // post to the main-thread handler, not inline.
                    if (!AdsSettings.instance.flags.get(flag).booleanValue() && !adsManager.getVersionString().endsWith("0")) {
                        AdsLog.i("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.initializationStatus = new UnavailableInitializationStatus(adsManager);
                        MainThread.handler.post(new InitializationStatusDelivery(adsManager, listener));
                    }
                } catch (RemoteException e) {
                    AdsLog.e("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // instance is set only after the ad start-up, so getInstance called from code run during
        // that sequence still returns null.
        instance = this;
        getResources();
        // The manager is not stored; its constructor's registrations with the application and the
        // process lifecycle keep it reachable.
        new AppOpenManager(this);
    }

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

}
