/*
 * Draws a grid of numbered question results from per-question marks stored in the "mysession"
 * preferences. The cell count comes from "qno", and each cell reads the key "q" plus its
 * zero-based position. "r" gives green, "w" gives red, and anything else, including a missing key,
 * gives grey.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import ncert.class3.books.creaticx.R;

public class QuestionAnalysisAdapter extends RecyclerView.Adapter{

    public Context context;
    public SharedPreferences prefs;

    public QuestionAnalysisAdapter(Context context) {
        this.context = context;
        prefs = this.context.getSharedPreferences("mysession", Context.MODE_PRIVATE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_questionanalysis, parent, false);
        return new QuestionAnalysisViewHolder(view);
        
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        QuestionAnalysisViewHolder holder2 = (QuestionAnalysisViewHolder) holder;

        // Labels are one-based, so position 0 shows 1.
        holder2.questionNo.setText(""+(position+1));

        // For position 3 the key is "q3". The default "e" matches neither mark, so a question with
        // no stored result lands in the grey branch.
        if (prefs.getString("q"+position,"e").equals("r")) {
            holder2.questionBack.setBackgroundTintList(this.context.getResources().getColorStateList(R.color.green));
            holder2.questionNo.setTextColor(context.getResources().getColor(R.color.green));
        }else if (prefs.getString("q"+position,"e").equals("w")) {
            holder2.questionBack.setBackgroundTintList(this.context.getResources().getColorStateList(R.color.red));
            holder2.questionNo.setTextColor(context.getResources().getColor(R.color.red));
        }else {
            holder2.questionBack.setBackgroundTintList(this.context.getResources().getColorStateList(R.color.grey));
            holder2.questionNo.setTextColor(context.getResources().getColor(R.color.grey));
        }
    }

    @Override
    public int getItemCount() {
        // The count is read from preferences on every call, so it follows whatever was last saved.
        // With no saved value the grid has 20 cells.
        return prefs.getInt("qno",20);
    }

    public class QuestionAnalysisViewHolder extends RecyclerView.ViewHolder {
        
        public TextView questionNo;
        public CoordinatorLayout questionBack;
        
        public QuestionAnalysisViewHolder(View itemView) {
            super(itemView);

            questionNo = (TextView)itemView.findViewById(R.id.questionnoresult);
            questionBack = (CoordinatorLayout)itemView.findViewById(R.id.questionback);
        }
    }
}
