/*
 * Shows a fixed list of nine question sets, titled "QUESTION SET : 1" through "QUESTION SET : 9".
 * Each row holds a progress bar that its SetClickListener reveals on tap. The listener also stores
 * the set index through this adapter's shared preferences editor and starts the quiz from the
 * hosting activity.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ncert.class3.books.creaticx.R;
import util.TextStyleUtil;

public class QuestionSetAdapter extends RecyclerView.Adapter {

    public Context context;

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public QuestionSetAdapter(Context context) {
        this.context = context;

        //Prefrences
        prefs = this.context.getSharedPreferences("mysession", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.qset_set_lay, parent, false);
        return new QuestionSetHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        QuestionSetHolder holder2 = (QuestionSetHolder) holder;

        // Titles are one-based, so position 0 reads "QUESTION SET : 1".
        holder2.setTitle.setText(TextStyleUtil.createLabel("QUESTION SET : ").append(position+1).toString());

        //onClickListener
        holder2.itemView.setOnClickListener(new SetClickListener(this,holder2,position));
    }

    @Override
    public int getItemCount() {
        // The set count is fixed at nine and uses no data, so positions run from 0 to 8.
        return 9;
    }

    public class QuestionSetHolder extends RecyclerView.ViewHolder {

        public TextView setTitle;
        public ProgressBar setProgress;

        public QuestionSetHolder(View itemView) {
            super(itemView);

            setTitle = (TextView)itemView.findViewById(R.id.chaptername);
            setProgress = (ProgressBar)itemView.findViewById(R.id.setloadingprogress);
        }
    }
}
