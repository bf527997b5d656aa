package ncert.class3.books.creaticx.Ads;

import b.n.d_2;
import b.n.e;
import b.n.i;
import b.n.n;

public class AppOpenManager_LifecycleAdapter implements d_2 {

    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(i owner, e.a_2 event, boolean dhv, n hsh) {

        boolean watit = hsh!=null;
        // When dhv is true, nothing is dispatched.
        if (dhv) {
            return;
        }
        if (event == e.a_2.ON_START) {
            // With no hsh, onStart runs on every ON_START. Otherwise it runs only when hsh.a
            // returns true for "onStart".
            if (!watit || hsh.a("onStart", 1)) {
                manager.onStart();
            }
        }
    }
}
