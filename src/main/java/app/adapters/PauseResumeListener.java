/*
 * Toggles one row's download by its id in adapter.states. A running download is paused and the
 * pause icon is tinted yellow. Any other status leads to a resume call and a green tint.
 */
package app.adapters;

import android.view.View;

import com.downloader.PRDownloader;
import com.downloader.Status;

import ncert.class3.books.creaticx.R;

public class PauseResumeListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final int position;
    public final FileAdapter.FileViewHolder holder;

    public PauseResumeListener(FileAdapter adapter, int position, FileAdapter.FileViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;

    }

    @Override
    public void onClick(View view) {
        if (Status.RUNNING == PRDownloader.getStatus(adapter.states[position])) {
            PRDownloader.pause(adapter.states[position]);
            holder.pauseButton.setImageTintList(adapter.context.getResources().getColorStateList(R.color.yellow));

        } else {
            // This branch covers every status other than running, so a row whose slot still holds
            // 0 also reaches the resume call.
            PRDownloader.resume(adapter.states[position]);
            holder.pauseButton.setImageTintList(adapter.context.getResources().getColorStateList(R.color.green));

        }
    }
}
