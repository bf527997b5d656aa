/*
 * Lists one subject's chapter names. A tap goes through ChapterSelectListener, which stores the
 * subject and chapter in the "mysession" preferences and opens the question-set chooser. The
 * adapter holds the chapter array, the subject index given at construction and one shared editor,
 * and each row's listener reads these through the adapter reference it keeps.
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

public class ChapterListAdapter extends RecyclerView.Adapter{

    public Context context;
    public String[] chapters;
    /**
     * The numeric subject, which the listener turns into a subject name. Indices 0 to 4 are mapped
     * and any other value falls back to Maths.
     */
    public int subjectIndex;

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public ChapterListAdapter(Context context, String chapters[], int subjectno) {
        this.context = context;
        this.chapters = chapters;
        this.subjectIndex = subjectno;

        //Prefrences
        prefs = this.context.getSharedPreferences("mysession", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.qset_chapter_lay, parent, false);
        return new ChapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ChapterViewHolder holder2 = (ChapterViewHolder) holder;

        holder2.chapterName.setText(chapters[position]);

        //onClickListener
        holder2.itemView.setOnClickListener(new ChapterSelectListener(this,position));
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
