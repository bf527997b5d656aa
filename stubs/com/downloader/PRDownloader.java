// The download library's entry points that the app calls: the status, pause and resume of a download.
package com.downloader;

import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.internal.DownloadRunnable;
import com.downloader.request.DownloadRequest;

public class PRDownloader {

    /** The status of a download id; UNKNOWN when no such download is queued. */
    public static Status getStatus(int downloadId) {
        DownloadRequest request = DownloadRequestQueue.getInstance().currentRequestMap.get(downloadId);
        return request == null ? Status.UNKNOWN : request.status;
    }

    /** Pauses a download: its bytes so far stay in the temp file. */
    public static void pause(int downloadId) {
        DownloadRequest request = DownloadRequestQueue.getInstance().currentRequestMap.get(downloadId);
        if (request != null && (request.status == Status.QUEUED || request.status == Status.RUNNING)) {
            request.status = Status.PAUSED;
            if (request.future != null) {
                request.future.cancel(true);
            }
        }
    }

    /** Resumes a paused download from the end of its temp file. */
    public static void resume(int downloadId) {
        DownloadRequestQueue queue = DownloadRequestQueue.getInstance();
        DownloadRequest request = queue.currentRequestMap.get(downloadId);
        if (request != null && request.status == Status.PAUSED) {
            request.status = Status.QUEUED;
            request.sequenceNumber = queue.sequenceGenerator.incrementAndGet();
            request.future = Core.getInstance().getExecutorSupplier().forDownloadTasks().submit(new DownloadRunnable(request));
        }
    }
}
