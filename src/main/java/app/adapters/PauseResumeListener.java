package app.adapters;

import android.view.View;

import ncert.class3.books.creaticx.R;

/**
 * Toggles one row's download and tints the pause button: yellow after the RUNNING branch, green
 * otherwise.
 */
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
        // Any state other than RUNNING takes the else branch, including a slot still at 0.
        if (c.b.i.RUNNING == b.t.t.U(adapter.states[position])) {
            b.t.t.s0(adapter.states[position]);
            holder.pauseButton.setImageTintList(adapter.context.getResources().getColorStateList(R.color.yellow));

        } else {
            b.t.t.E0(adapter.states[position]);
            holder.pauseButton.setImageTintList(adapter.context.getResources().getColorStateList(R.color.green));

        }
    }
}
