// The download library's status of a download (not served: stubs/com/downloader does its work, see
// internal.DownloadRunnable).
package com.downloader;

public enum Status {
    QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, FAILED, UNKNOWN
}
