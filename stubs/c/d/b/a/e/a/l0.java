// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the feature flags; R2 the
// start-up functionality.
package c.d.b.a.e.a;

import android.content.Context;

public class l0 {
    public static final y<Boolean> R2 = new y<>(true);

    public static void a(Context context) {
    }
}
