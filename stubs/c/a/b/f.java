// Volley's retry policy under its generated name: hands on to com.android.volley.DefaultRetryPolicy.
package c.a.b;

import com.android.volley.DefaultRetryPolicy;

public class f extends DefaultRetryPolicy {
    public f(int timeoutMs, int maxRetries, float backoffMultiplier) {
        super(timeoutMs, maxRetries, backoffMultiplier);
    }
}
