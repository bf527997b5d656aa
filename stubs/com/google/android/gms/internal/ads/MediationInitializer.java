// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the mediation start-up.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class MediationInitializer {
    public static MediationInitializer instance;

    public void initialize(Context context, String appId) {
    }
}
