// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the main thread's handler.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
