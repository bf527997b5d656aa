// The download layer's download: an HTTP GET of the request's url into its temp file (from the temp file's end
// on, with Range, when it holds bytes already), renamed to the file name when complete. No served package does
// this work for the app. A pause stops it and keeps the bytes; a cancel stops it (c.b.p.a_2 removes them).
package c.b.n;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import c.b.i;

public class c_2 implements Runnable {
    /** One lock per temp file: one run at a time writes it. */
    public static final Map<String, Object> locks = new ConcurrentHashMap<>();
    public final c.b.o.a_2 request;

    public c_2(c.b.o.a_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        // A resumed download, or the same book asked for again, waits until the run writing its temp file
        // has stopped
        synchronized (locks.computeIfAbsent(b.t.t.V(request.c_4, request.d), path -> new Object())) {
            download();
        }
    }

    public void download() {
        if (request.s != i.QUEUED) {
            return;
        }
        request.s = i.RUNNING;
        a_2 settings = a_2.f;
        File temp = new File(b.t.t.V(request.c_4, request.d));
        HttpURLConnection connection = null;
        try {
            connection = settings.d.open(request, temp.length());
            int code = connection.getResponseCode();
            // 416: the temp file already holds every byte
            if (code == 200 || code == 206) {
                settings.e.put(request.q, temp.getPath());
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(temp, code == 206)) {
                    byte[] buffer = new byte[8192];
                    int count;
                    while (request.s == i.RUNNING && (count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                }
            } else if (code != 416) {
                throw new IOException("HTTP " + code);
            }
            if (request.s != i.RUNNING) {
                return;
            }
            if (!temp.renameTo(new File(request.c_4, request.d))) {
                throw new IOException("cannot rename " + temp);
            }
            request.s = i.COMPLETED;
            settings.e.remove(request.q);
        } catch (IOException e) {
            if (request.s == i.RUNNING) {
                request.s = i.FAILED;
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (request.s == i.COMPLETED || request.s == i.FAILED) {
                // a newer request under the same id stays queued
                b_2.a().a.remove(request.q, request);
            }
        }
    }
}
