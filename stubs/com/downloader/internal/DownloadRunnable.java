// The download library's download: an HTTP GET of the request's url into its temp file (from the temp file's end
// on, with Range, when it holds bytes already), renamed to the file name when complete. No served package does
// this work for the app. A pause stops it and keeps the bytes; a cancel stops it (utils.TempFileCleanup removes
// them).
package com.downloader.internal;

import com.downloader.Status;
import com.downloader.request.DownloadRequest;
import com.downloader.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadRunnable implements Runnable {
    /** One lock per temp file: one run at a time writes it. */
    public static final Map<String, Object> locks = new ConcurrentHashMap<>();
    public final DownloadRequest request;

    public DownloadRunnable(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        // A resumed download, or the same book asked for again, waits until the run writing its temp file
        // has stopped
        synchronized (locks.computeIfAbsent(Utils.getTempPath(request.dirPath, request.fileName), path -> new Object())) {
            download();
        }
    }

    public void download() {
        if (request.status != Status.QUEUED) {
            return;
        }
        request.status = Status.RUNNING;
        ComponentHolder settings = ComponentHolder.getInstance();
        File temp = new File(Utils.getTempPath(request.dirPath, request.fileName));
        HttpURLConnection connection = null;
        try {
            connection = settings.httpClient.open(request, temp.length());
            int code = connection.getResponseCode();
            // 416: the temp file already holds every byte
            if (code == 200 || code == 206) {
                settings.dbHelper.put(request.downloadId, temp.getPath());
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(temp, code == 206)) {
                    byte[] buffer = new byte[8192];
                    int count;
                    while (request.status == Status.RUNNING && (count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                }
            } else if (code != 416) {
                throw new IOException("HTTP " + code);
            }
            if (request.status != Status.RUNNING) {
                return;
            }
            if (!temp.renameTo(new File(request.dirPath, request.fileName))) {
                throw new IOException("cannot rename " + temp);
            }
            request.status = Status.COMPLETED;
            settings.dbHelper.remove(request.downloadId);
        } catch (IOException e) {
            if (request.status == Status.RUNNING) {
                request.status = Status.FAILED;
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (request.status == Status.COMPLETED || request.status == Status.FAILED) {
                // a newer request under the same id stays queued
                DownloadRequestQueue.getInstance().currentRequestMap.remove(request.downloadId, request);
            }
        }
    }
}
