// The activity base under its generated name: hands on to androidx.appcompat's AppCompatActivity.
package b.b.k;

import androidx.appcompat.widget.Toolbar;

public class j extends androidx.appcompat.app.AppCompatActivity {

    /** setSupportActionBar */
    public void v(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** getSupportActionBar */
    public a s() {
        return new a(getSupportActionBar());
    }
}
