/*
 * Lists subject names in a RecyclerView, each row having a name and an image view. Tapping a row
 * hands the adapter and the row's position to a SubjectClickListener. The order of the subjects
 * array therefore decides which index each name is given.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ncert.class3.books.creaticx.R;

public class SubjectAdapter extends RecyclerView.Adapter {

    public Context context;
    public String subjects[];

    public SubjectAdapter(Context context, String subjects[]) {
        this.context = context;
        this.subjects = subjects;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.qset_lay, parent, false);
        return new SubjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SubjectViewHolder holder2 = (SubjectViewHolder) holder;

        holder2.subjectName.setText(subjects[position]);

        //onClickListener
        holder2.itemView.setOnClickListener(new SubjectClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return subjects.length;
    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder {

        public TextView subjectName;
        public ImageView subjectImage;

        public SubjectViewHolder(View itemView) {
            super(itemView);

            subjectName = (TextView)itemView.findViewById(R.id.subjectname);
            subjectImage = (ImageView) itemView.findViewById(R.id.subjectimage);
        }
    }
}
