// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the start-up manager: b_4 its
// lock, d starting, e started, a the listeners waiting, c_4 the service, g the request configuration.
package c.d.b.a.e.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import c.d.b.a.a.a0.b_2;
import c.d.b.a.a.a0.c_2;
import c.d.b.a.a.r;

public class qo2 {
    public static qo2 instance;
    public final Object b_4 = new Object();
    public boolean d;
    public boolean e;
    public final List<c_2> a = new ArrayList<>();
    public ln2 c_4;
    public r g = new r();
    public vo2 h;

    public static synchronized qo2 e() {
        if (instance == null) {
            instance = new qo2();
        }
        return instance;
    }

    /** The status once started. */
    public b_2 a() {
        return new b_2();
    }

    /** Connects to the service. */
    public void d(Context context) {
        c_4 = new ln2();
    }

    /** The SDK's version. */
    public String b() {
        return "0";
    }

    /** Tells the service of start-up events. */
    public class a_2 {
        public a_2(Object listener) {
        }
    }
}
