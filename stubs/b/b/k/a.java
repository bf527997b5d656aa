// The action bar under its generated name: hands on to androidx.appcompat's ActionBar.
package b.b.k;

import androidx.appcompat.app.ActionBar;

public class a {
    public final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    /** setDisplayHomeAsUpEnabled */
    public void m(boolean show) {
        bar.setDisplayHomeAsUpEnabled(show);
    }

    /** setDisplayShowHomeEnabled */
    public void n(boolean show) {
        bar.setDisplayShowHomeEnabled(show);
    }
}
