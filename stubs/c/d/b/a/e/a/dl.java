// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the main thread's handler.
package c.d.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public class dl {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
