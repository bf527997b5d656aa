// Volley's request base under its generated name: a com.android.volley.Request whose retry policy is the
// field n_2 and whose POST params come from j().
package c.a.b;

import com.android.volley.Request;
import com.android.volley.RetryPolicy;

import java.util.Map;

public abstract class n<T> extends Request<T> {
    public f n_2;

    public n(int method, String url, final p.a_2 errorListener) {
        super(method, url, error -> errorListener.a(new t(error)));
    }

    /** getParams */
    public Map<String, String> j() {
        return null;
    }

    @Override
    public Map<String, String> getParams() {
        return j();
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return n_2 != null ? n_2 : super.getRetryPolicy();
    }
}
