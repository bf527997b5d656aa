// Static helpers that the build gathered from several libraries under one generated name: the download
// layer's status, pause, resume and temp path (c.b.*), and the ads SDK's log lines.
package b.t;

import android.util.Log;

import java.io.File;

public class t {

    /** The status of a download id; UNKNOWN when no such download is queued. */
    public static c.b.i U(int id) {
        c.b.o.a_2 request = c.b.n.b_2.a().a.get(id);
        return request == null ? c.b.i.UNKNOWN : request.s;
    }

    /** Pauses a download: its bytes so far stay in the temp file. */
    public static void s0(int id) {
        c.b.o.a_2 request = c.b.n.b_2.a().a.get(id);
        if (request != null && (request.s == c.b.i.QUEUED || request.s == c.b.i.RUNNING)) {
            request.s = c.b.i.PAUSED;
            if (request.f != null) {
                request.f.cancel(true);
            }
        }
    }

    /** Resumes a paused download from the end of its temp file. */
    public static void E0(int id) {
        c.b.n.b_2 queue = c.b.n.b_2.a();
        c.b.o.a_2 request = queue.a.get(id);
        if (request != null && request.s == c.b.i.PAUSED) {
            request.s = c.b.i.QUEUED;
            request.e = queue.b.incrementAndGet();
            request.f = c.b.j.a_2.a().a.a.submit(new c.b.n.c_2(request));
        }
    }

    /** The temp file that a download writes until it is complete. */
    public static String V(String dirPath, String fileName) {
        return dirPath + File.separator + fileName + ".temp";
    }

    public static void v3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void N3(String message) {
        Log.i("Ads", message);
    }

    public static void A3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
