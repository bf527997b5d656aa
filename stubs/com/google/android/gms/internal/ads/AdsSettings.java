// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the settings that hold the SDK's
// flags: instance the settings, flags their store, get a flag's value.
package com.google.android.gms.internal.ads;

public class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();
    public final AdsSettings flags = this;

    public <T> T get(Flag<T> flag) {
        return flag.value;
    }
}
