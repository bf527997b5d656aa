// The download library's cancel delivery, run on the main thread: a cancelled request calls back no more.
package com.downloader.request;

public class CancelEventDelivery implements Runnable {
    public final DownloadRequest request;

    public CancelEventDelivery(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.onProgressListener = null;
        request.onDownloadListener = null;
        request.onStartOrResumeListener = null;
        request.onPauseListener = null;
        request.onCancelListener = null;
    }
}
