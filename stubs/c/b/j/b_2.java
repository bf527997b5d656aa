// The download layer's executors: a runs downloads, b background work, c the main thread.
package c.b.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    public final ExecutorService a = Executors.newFixedThreadPool(3);
    public final Executor b = Executors.newSingleThreadExecutor();
    public final Executor c = new Handler(Looper.getMainLooper())::post;
}
