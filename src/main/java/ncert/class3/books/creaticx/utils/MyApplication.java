package ncert.class3.books.creaticx.utils;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;

import b.t.t;

import c.d.b.a.a.a0.b_2;
import c.d.b.a.a.a0.c_2;
import c.d.b.a.a.r;
import c.d.b.a.e.a.am2;
import c.d.b.a.e.a.dl;
import c.d.b.a.e.a.fb;
import c.d.b.a.e.a.l0;
import c.d.b.a.e.a.ln2;
import c.d.b.a.e.a.m;
import c.d.b.a.e.a.qo2;
import c.d.b.a.e.a.so2;
import c.d.b.a.e.a.to2;
import c.d.b.a.e.a.vo2;
import c.d.b.a.e.a.y;
import c.d.b.a.e.a.ya;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Ad SDK start-up runs before the static instance is set and before the app-open manager is
 * created.
 */
public class MyApplication extends Application {

    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);
        c_2 listener = new c_2() {
            @Override
            public void a(b_2 status) {}
        };
        // Mobile ads start-up: the listener is queued while initialisation is running
        qo2 adsManager = qo2.e();
        // The block is synchronised on b_4, so concurrent starts take exactly one branch each.
        synchronized (adsManager.b_4) {
            // If d is already set the listener is only queued; if e is set, a() runs instead.
            // Otherwise d is set before any work, so a re-entry during this block queues.
            if (adsManager.d) {
                qo2.e().a.add(listener);
            } else if (adsManager.e) {
                adsManager.a();
            } else {
                adsManager.d = true;
                qo2.e().a.add(listener);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (ya.b == null) {
                        ya.b = new ya();
                    }
                    ya.b.a(this, null);
                    adsManager.d(this);
                    adsManager.c_4.V0(adsManager.new a_2(null));
                    adsManager.c_4.F5(new fb());
                    adsManager.c_4.initialize();
                    ln2 adsService = adsManager.c_4;
                    to2 initTask = new to2(adsManager, this);
                    adsService.I7(null, new c.d.b.a.c.b_2<>(initTask));
                    // -1 in both fields means no request configuration is pushed; any other value
                    // sends it.
                    if (adsManager.g.a != -1 || adsManager.g.b != -1) {
                        r config = adsManager.g;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            adsManager.c_4.z4(new m(config));
                        } catch (RemoteException e) {
                            t.v3("Unable to set request configuration parcel.", e);
                        }
                    }
                    l0.a(this);
                    y<Boolean> flag = l0.R2;
                    if (!am2.j.f.a(flag).booleanValue() && !adsManager.b().endsWith("0")) {
                        t.N3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.h = new vo2(adsManager);
                        dl.b.post(new so2(adsManager, listener));
                    }
                } catch (RemoteException e) {
                    t.A3("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // getInstance() returns null until this line has run.
        instance = this;
        getResources();
        // The manager registers itself in its constructor, so the new object need not be stored.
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
