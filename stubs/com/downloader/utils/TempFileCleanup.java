// The download library's clean-up of a cancelled download: its temp file and its stored entry go.
package com.downloader.utils;

import com.downloader.internal.ComponentHolder;

import java.io.File;

public class TempFileCleanup implements Runnable {
    public final int id;
    public final String tempPath;

    public TempFileCleanup(int id, String tempPath) {
        this.id = id;
        this.tempPath = tempPath;
    }

    @Override
    public void run() {
        new File(tempPath).delete();
        ComponentHolder.getInstance().dbHelper.remove(id);
    }
}
