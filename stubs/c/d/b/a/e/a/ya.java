// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the mediation start-up.
package c.d.b.a.e.a;

import android.content.Context;

public class ya {
    public static ya b;

    public void a(Context context, String appId) {
    }
}
