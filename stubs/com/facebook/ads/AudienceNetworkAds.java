// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): start-up of the second
// ads network, which has nothing to start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
