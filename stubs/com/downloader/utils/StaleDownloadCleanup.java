// The download library's clean-up of stale downloads: temp files not written for the given days go.
package com.downloader.utils;

import com.downloader.internal.ComponentHolder;

import java.io.File;

public class StaleDownloadCleanup implements Runnable {
    public final int days;

    public StaleDownloadCleanup(int days) {
        this.days = days;
    }

    @Override
    public void run() {
        for (String path : ComponentHolder.getInstance().dbHelper.removeOlderThan(days)) {
            new File(path).delete();
        }
    }
}
