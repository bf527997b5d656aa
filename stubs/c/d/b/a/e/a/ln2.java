// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the ads service, which has
// nothing to set up; I7 runs the start-up task that it is handed.
package c.d.b.a.e.a;

public class ln2 {
    public void V0(qo2.a_2 listener) {
    }

    public void F5(fb adapterCreator) {
    }

    public void initialize() {
    }

    public void I7(String appId, c.d.b.a.c.b_2<? extends Runnable> task) {
        task.a.run();
    }

    public void z4(m configuration) {
    }
}
