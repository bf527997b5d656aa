// The download layer's clean-up of stale downloads: temp files not written for the given days go.
package c.b.p;

import java.io.File;

public class b_2 implements Runnable {
    public final int days;

    public b_2(int days) {
        this.days = days;
    }

    @Override
    public void run() {
        for (String path : c.b.n.a_2.f.e.removeOlderThan(days)) {
            new File(path).delete();
        }
    }
}
