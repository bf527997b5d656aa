/*
 * Shows the subject grid, one image and name per row, taken from two parallel arrays by position.
 * Each bind attaches a SubjectClickListener2 that stores the chosen subject through the editor
 * created here and then continues to the next screen.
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

public class SubjectAdapter2 extends RecyclerView.Adapter {
    public Context context;
    public String[] names;
    public int[] images;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    /**
     * names and images are read at the same index and the count comes from names, so images needs
     * at least as many entries as names.
     */
    public SubjectAdapter2(Context context, String[] names, int[] images) {
        this.context = context;
        this.names = names;
        this.images = images;
        prefs = context.getSharedPreferences("mysession", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each cell is inflated from category_lay without attaching it to the parent.
        View view = inflater.inflate(R.layout.category_lay, parent, false);
        return new SubjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubjectViewHolder holder1 = (SubjectViewHolder) holder;
        holder1.image.setImageResource(images[position]);
        holder1.name.setText(names[position]);
        // The listener keeps this position; its position-to-subject mapping has to match the order
        // of names.
        holder1.itemView.setOnClickListener(new SubjectClickListener2(this, position));
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    /**
     * Looks up the cell's name and image views once per holder.
     */
    public class SubjectViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public ImageView image;

        public SubjectViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.subjectname);
            image = (ImageView) view.findViewById(R.id.subjectimage);
        }
    }

}
