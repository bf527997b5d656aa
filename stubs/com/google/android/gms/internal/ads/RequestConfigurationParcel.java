// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the request configuration parcel.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.RequestConfiguration;

public class RequestConfigurationParcel {
    public final RequestConfiguration configuration;

    public RequestConfigurationParcel(RequestConfiguration configuration) {
        this.configuration = configuration;
    }
}
