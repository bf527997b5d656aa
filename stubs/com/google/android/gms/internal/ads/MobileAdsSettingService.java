// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the ads service, which has
// nothing to set up; runInitialization runs the start-up task that it is handed. Its calls cross a process, so each
// may throw RemoteException.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public class MobileAdsSettingService {
    public void setInitializationListener(MobileAdsSettingManager.InitializationListener listener) throws RemoteException {
    }

    public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
    }

    public void initialize() throws RemoteException {
    }

    public void runInitialization(String appId, ObjectWrapper<? extends Runnable> task) throws RemoteException {
        task.wrapped.run();
    }

    public void setRequestConfiguration(RequestConfigurationParcel configuration) throws RemoteException {
    }
}
