// The download layer's clean-up of a cancelled download: its temp file and its stored entry go.
package c.b.p;

import java.io.File;

public class a_2 implements Runnable {
    public final int id;
    public final String tempPath;

    public a_2(int id, String tempPath) {
        this.id = id;
        this.tempPath = tempPath;
    }

    @Override
    public void run() {
        new File(tempPath).delete();
        c.b.n.a_2.f.e.remove(id);
    }
}
