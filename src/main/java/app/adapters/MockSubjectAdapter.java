/*
 * Lists mock-test subject names, one row each, and wires every row to MockSubjectClickListener
 * with its position. The session preferences and one editor are created here, and every listener
 * writes its choice through that same editor. The row count is the length of names, so every bound
 * position indexes a valid name.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ncert.class3.books.creaticx.R;

public class MockSubjectAdapter extends RecyclerView.Adapter {

    public Context context;
    public String[] names;
    public SharedPreferences prefs;
    /**
     * A single editor shared by all rows; each click's apply commits whatever was put on it.
     */
    public SharedPreferences.Editor editor;

    public MockSubjectAdapter(Context context, String[] names) {
        this.context = context;
        this.names = names;
        prefs = context.getSharedPreferences("mysession", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each row is inflated from mockcat_lay without attaching it to the parent.
        View view = inflater.inflate(R.layout.mockcat_lay, parent, false);
        return new MockSubjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MockSubjectViewHolder holder1 = (MockSubjectViewHolder) holder;

        holder1.name.setText(names[position]);
        // The listener keeps the position from bind time; its index-to-subject mapping must follow
        // the order of names.
        holder1.itemView.setOnClickListener(new MockSubjectClickListener(MockSubjectAdapter.this,position));

    }

    @Override
    public int getItemCount() {
        return names.length;
    }


    /**
     * Looks up the row's name and image views once per holder.
     */
    public class MockSubjectViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public ImageView image;

        public MockSubjectViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.subjectname);
            image = (ImageView) view.findViewById(R.id.subjectimage);
        }
    }

}
