/*
 * Cancels the download of one FileAdapter row when its cancel control is tapped. The row's
 * download id comes from adapter.states and is used to find the live request in the shared
 * DownloadRequestQueue map. When a request is found, it is marked cancelled and its task future is
 * interrupted. A cancel event is then posted to the main-thread executor, the temp file is deleted
 * on a background executor, and the map entry is dropped. The row goes back to showing the
 * download button whether or not a request was found.
 */
package app.adapters;

import android.view.View;

import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.request.CancelEventDelivery;
import com.downloader.request.DownloadRequest;
import com.downloader.utils.TempFileCleanup;
import com.downloader.utils.Utils;

import java.util.concurrent.Future;

public class CancelDownloadListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final int position;
    public final FileAdapter.FileViewHolder holder;

    public CancelDownloadListener(FileAdapter adapter, int position, FileAdapter.FileViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The slot at this row's position holds the id that DownloadClickListener stored when it
        // started the download.
        int downloadId = adapter.states[position];
        DownloadRequestQueue downloadRequestQueue = DownloadRequestQueue.getInstance();
        DownloadRequest request = downloadRequestQueue.currentRequestMap.get(downloadId);
        if (request != null) {
            request.status = Status.CANCELLED;
            Future future = request.future;
            if (future != null) {
                future.cancel(true);
            }

            Core.getInstance().getExecutorSupplier().forMainThreadTasks().execute(new CancelEventDelivery(request));
            // The temp path is built from the same folder and file name the request was created
            // with, so it points at that request's partial file.
            String tempPath = Utils.getTempPath(request.dirPath, request.fileName);
            Core.getInstance().getExecutorSupplier().forBackgroundTasks().execute(new TempFileCleanup(request.downloadId, tempPath));

            downloadRequestQueue.currentRequestMap.remove(request.downloadId);
        }
        holder.downloadButton.setVisibility(View.VISIBLE);
        holder.progressLayout.setVisibility(View.GONE);
    }
}
