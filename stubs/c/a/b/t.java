// Volley's error under its generated name: wraps com.android.volley.VolleyError.
package c.a.b;

import com.android.volley.VolleyError;

public class t extends VolleyError {
    public t(VolleyError cause) {
        super(cause);
    }
}
