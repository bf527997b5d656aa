// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): tells a start-up listener of the
// status.
package c.d.b.a.e.a;

import c.d.b.a.a.a0.c_2;

public class so2 implements Runnable {
    public final qo2 manager;
    public final c_2 listener;

    public so2(qo2 manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.a());
    }
}
