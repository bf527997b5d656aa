// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the feature flags; one turns the
// start-up functionality on.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Flags {
    public static final Flag<Boolean> INITIALIZATION_FUNCTIONALITY = new Flag<>(true);

    public static void initialize(Context context) {
    }
}
