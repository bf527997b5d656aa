/*
 * Lists chapter names in a RecyclerView. Tapping a chapter records it as the current chapter in
 * the "mysession" preferences and updates the hosting screen. The adapter keeps the array and one
 * preferences editor, and each bound row gets a ChapterClickListener that reads both through its
 * adapter reference.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ncert.class3.books.creaticx.R;

public class ChapterAdapter extends RecyclerView.Adapter{

    public Context context;
    public String chapters[];

    public SharedPreferences prefs;
    /**
     * One editor is shared by every row's click listener, and they all write through it.
     */
    public SharedPreferences.Editor editor;

    public ChapterAdapter(Context context, String chapters[], int subjectno) {
        this.context = context;
        this.chapters = chapters;

        //Prefrences
        prefs = this.context.getSharedPreferences("mysession", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.qset_chapter_lay, parent, false);
        return new ChapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ChapterViewHolder holder2 = (ChapterViewHolder) holder;

        holder2.chapterName.setText(chapters[position]);

        //onClickListener
        holder2.itemView.setOnClickListener(new ChapterClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return chapters.length;
    }

    public class ChapterViewHolder extends RecyclerView.ViewHolder {

        public TextView chapterName;

        public ChapterViewHolder(View itemView) {
            super(itemView);

            chapterName = (TextView)itemView.findViewById(R.id.chaptername);
        }
    }
}
