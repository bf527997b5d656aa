// Volley's request queue under its generated name: hands on to com.android.volley.RequestQueue.
package c.a.b;

import com.android.volley.RequestQueue;

public class o {
    public final RequestQueue queue;

    public o(RequestQueue queue) {
        this.queue = queue;
    }

    /** add */
    public void a(n request) {
        queue.add(request);
    }
}
