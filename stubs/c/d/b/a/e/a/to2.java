// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the start-up task: the manager
// is started and its waiting listeners are told.
package c.d.b.a.e.a;

import android.content.Context;

import c.d.b.a.a.a0.c_2;

public class to2 implements Runnable {
    public final qo2 manager;

    public to2(qo2 manager, Context context) {
        this.manager = manager;
    }

    @Override
    public void run() {
        synchronized (manager.b_4) {
            manager.d = false;
            manager.e = true;
            for (c_2 listener : manager.a) {
                listener.a(manager.a());
            }
            manager.a.clear();
        }
    }
}
