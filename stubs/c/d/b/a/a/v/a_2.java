// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the app-open ad. Every load
// fails, so no instance is ever handed out.
package c.d.b.a.a.v;

import android.app.Activity;
import android.content.Context;

import c.d.b.a.a.f;
import c.d.b.a.a.m;
import c.d.b.a.a.o;

public class a_2 {

    /** The load callback: b loaded, a failed. */
    public abstract static class a_3 {
        public abstract void b(a_2 ad);

        public abstract void a(o error);
    }

    /** Loads an app-open ad for the unit id. */
    public static void a(Context context, String unitId, f request, int orientation, a_3 callback) {
        callback.a(new o("No ad to show."));
    }

    /** Shows the ad over the activity. */
    public void b(Activity activity, m callback) {
        callback.b(new c.d.b.a.a.a_2("No ad to show."));
    }
}
