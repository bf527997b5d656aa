// The download library's executors: one runs downloads, one background work, one the main thread's tasks.
package com.downloader.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DefaultExecutorSupplier {
    /**
     * The library sizes this pool from the processor count, while this stub fixes it at three
     * threads.
     */
    private final ExecutorService networkExecutor = Executors.newFixedThreadPool(3);
    private final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    private final Executor mainThreadExecutor = new Handler(Looper.getMainLooper())::post;

    public ExecutorService forDownloadTasks() {
        return networkExecutor;
    }

    public Executor forBackgroundTasks() {
        return backgroundExecutor;
    }

    public Executor forMainThreadTasks() {
        return mainThreadExecutor;
    }
}
