package app.adapters;

import android.view.View;

import java.util.concurrent.Future;

/**
 * Cancels one row's download and resets the row to show the download button again.
 */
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
        int downloadId = adapter.states[position];
        c.b.n.b_2 downloadRequestQueue = c.b.n.b_2.a();
        c.b.o.a_2 request = downloadRequestQueue.a.get(downloadId);
        // If no request is queued under this id (for example, the slot is still 0), the cleanup is
        // skipped but the views are still reset.
        if (request != null) {
            request.s = c.b.i.CANCELLED;
            Future future = request.f;
            if (future != null) {
                // cancel(true) interrupts the task if it is already running; the CANCELLED state
                // is set before this.
                future.cancel(true);
            }

            ((c.b.j.b_2) c.b.j.a_2.a().a).c.execute(new c.b.o.d_2(request));
            String tempPath = b.t.t.V(request.c_4, request.d);
            int requestId = request.q;
            ((c.b.j.b_2) c.b.j.a_2.a().a).b.execute(new c.b.p.a_2(requestId, tempPath));

            // Removed last, so the id no longer resolves. The row's states slot still holds the
            // old id.
            downloadRequestQueue.a.remove(Integer.valueOf(request.q));
        }
        holder.downloadButton.setVisibility(View.VISIBLE);
        holder.progressLayout.setVisibility(View.GONE);
    }
}
