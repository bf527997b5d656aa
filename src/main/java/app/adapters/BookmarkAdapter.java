/*
 * Shows bookmarked pages in a RecyclerView, one row per Score, with its value as the page number,
 * a delete icon and a tappable row. Rows are inflated in onCreateViewHolder and filled in
 * onBindViewHolder. Their clicks go to listener objects that get this adapter and the row's Score.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.Score;
import ncert.class3.books.creaticx.R;

public class BookmarkAdapter extends RecyclerView.Adapter{

    public Context context;
    /**
     * The backing list. Its size is the row count and it is read by position on each bind, so
     * changes to it must be followed by notifying the adapter.
     */
    public ArrayList<Score> bookmarks;

    public BookmarkAdapter(Context context, ArrayList<Score> bookmarks) {
        this.context = context;
        this.bookmarks = bookmarks;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bookmark_lay, parent, false);
        return new BookmarkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BookmarkViewHolder holder2 = (BookmarkViewHolder) holder;
        final Score score = bookmarks.get(position);

        // Concatenating with an empty string turns the value into a String for setText.
        holder2.pageNo.setText(""+score.value);

        //Delete Bookmarks
        holder2.deleteButton.setOnClickListener(new BookmarkDeleteListener(this,score));

        // A new listener is made on every bind, so a recycled row acts on the Score it now shows,
        // not the one it showed before.
        holder2.itemView.setOnClickListener(new PreviousPageListener(this,score));
    }

    @Override
    public int getItemCount() {
        return bookmarks.size();
    }

    public class BookmarkViewHolder extends RecyclerView.ViewHolder {

        public TextView pageNo;
        public ImageView deleteButton;

        public BookmarkViewHolder(View itemView) {
            super(itemView);
            pageNo = (TextView)itemView.findViewById(R.id.pagenotxt);
            deleteButton = (ImageView)itemView.findViewById(R.id.deletebookmark);
        }
    }
}
