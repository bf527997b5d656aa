// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): a feature flag and its value.
package com.google.android.gms.internal.ads;

public class Flag<T> {
    public final T value;

    public Flag(T value) {
        this.value = value;
    }
}
