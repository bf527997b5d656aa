/*
 * Binds tool cards in a RecyclerView from two parallel arrays read at the same position: names
 * gives the label and icons the drawable. The row count comes from names alone, so icons needs at
 * least names.length entries or binding throws ArrayIndexOutOfBoundsException.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ncert.class3.books.creaticx.R;

/**
 * The tool cards, from parallel arrays of names and icons; a tap runs MenuClickListener for its
 * position.
 */
public class OtherCardAdapter extends RecyclerView.Adapter {
    public Context context;
    public String[] names;
    public int[] icons;

    public OtherCardAdapter(Context context, String[] names, int[] icons) {
        this.context = context;
        this.names = names;
        this.icons = icons;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.category_lay, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CardViewHolder holder1 = (CardViewHolder) holder;
        holder1.icon.setImageResource(icons[position]);
        holder1.name.setText(names[position]);
        // A new listener is set on every bind, so a recycled view never keeps the position of the
        // row it showed before.
        holder1.itemView.setOnClickListener(new MenuClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView icon;

        public CardViewHolder(View view) {
            super(view);
            // Looked up once per holder, so binding does no view search.
            name = (TextView) view.findViewById(R.id.subjectname);
            icon = (ImageView) view.findViewById(R.id.subjectimage);
        }
    }
}
