/*
 * Lists bookmarked quiz questions. Each row shows the question, its options, the subject and
 * chapter labels and a delete icon, with the correct option tinted green. onBindViewHolder resets
 * each recycled row before styling it: it shows or hides the C and D rows, hides the chapter label
 * for the all-chapters set, clears earlier colouring, then greens the option whose text equals the
 * answer. Styling goes through TextStyleUtil, and the delete tap goes to a BookmarkRemoveListener
 * that holds this adapter and the row's question.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.BookmarkQuestion;
import ncert.class3.books.creaticx.R;
import util.TextStyleUtil;

public class BookmarkQuestionAdapter extends RecyclerView.Adapter{

    public Context context;
    public ArrayList<BookmarkQuestion> questions;

    public SharedPreferences prefs;

    public BookmarkQuestionAdapter(Context context, ArrayList<BookmarkQuestion> questions) {
        this.context = context;
        this.questions = questions;

        //Prefrences
        prefs = this.context.getSharedPreferences("mysession", Context.MODE_PRIVATE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_bquestion, parent, false);
        return new BookmarkQuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BookmarkQuestionViewHolder holder2 = (BookmarkQuestionViewHolder) holder;

        final BookmarkQuestion question = questions.get(position);

        holder2.questionText.setText(question.questionText);

        holder2.optionAText.setText(question.optionA);
        holder2.optionBText.setText(question.optionB);

        // A null option C or D hides its whole row rather than showing an empty option. A recycled
        // row shows it again.
        if (question.optionC == null) {
            holder2.optionCLayout.setVisibility(View.GONE);
        }else {
            holder2.optionCLayout.setVisibility(View.VISIBLE);
            holder2.optionCText.setText(question.optionC);
        }

        if (question.optionD == null) {
            holder2.optionDLayout.setVisibility(View.GONE);
        }else {
            holder2.optionDLayout.setVisibility(View.VISIBLE);
            holder2.optionDText.setText(question.optionD);
        }

        // Builds each label from a prefix plus the value, so a subject of Maths reads "Subject :-
        // Maths". toString flattens the result before setText.
        holder2.subjectLabel.setText(TextStyleUtil.createLabel("Subject :- ").append(question.subject).toString());
        holder2.chapterLabel.setText(TextStyleUtil.createLabel("Chapter :- ").append(question.chapter).toString());
        // The chapter label is hidden when the bookmark covers "All Chapters" and shown otherwise,
        // so a recycled row does not stay hidden. A null chapter throws here.
        if (question.chapter.equals("All Chapters")) {
            holder2.chapterLabel.setVisibility(View.GONE);
        }else {
            holder2.chapterLabel.setVisibility(View.VISIBLE);
        }

        // A recycled row may still mark the last question's answer: every option starts plain.
        for (TextView letter : new TextView[]{holder2.optionADefault, holder2.optionBDefault, holder2.optionCDefault, holder2.optionDDefault}) {
            // Each option letter takes the question text's colours, which are the row's default,
            // so only the answer chosen below ends up green.
            letter.setTextColor(holder2.questionText.getTextColors());
        }
        for (LinearLayout row : new LinearLayout[]{holder2.optionALayout, holder2.optionBLayout, holder2.optionCLayout, holder2.optionDLayout}) {
            // Clearing the tint returns each option row to its unstyled background before the
            // answer is tinted.
            row.setBackgroundTintList(null);
        }

        // Highlight the option that holds the answer
        if (question.answer.equals(question.optionA)) {
            TextStyleUtil.colorText(context, R.color.green, holder2.optionADefault);
            TextStyleUtil.colorLayout(context, R.color.green, holder2.optionALayout);
        }
        else if (question.answer.equals(question.optionB)) {
            TextStyleUtil.colorText(context, R.color.green, holder2.optionBDefault);
            TextStyleUtil.colorLayout(context, R.color.green, holder2.optionBLayout);
        }
        else if (question.answer.equals(question.optionC)) {
            TextStyleUtil.colorText(context, R.color.green, holder2.optionCDefault);
            TextStyleUtil.colorLayout(context, R.color.green, holder2.optionCLayout);
        }
        else if (question.answer.equals(question.optionD)) {
            TextStyleUtil.colorText(context, R.color.green, holder2.optionDDefault);
            TextStyleUtil.colorLayout(context, R.color.green, holder2.optionDLayout);
        }

        //Delete Bookmark
        holder2.deleteButton.setOnClickListener(new BookmarkRemoveListener(this,question));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * Looks up every row view once, so each bind only sets text, visibility and colour.
     */
    public class BookmarkQuestionViewHolder extends RecyclerView.ViewHolder {

        public TextView questionText, chapterLabel, subjectLabel;
        public TextView optionAText,optionBText,optionCText,optionDText;
        public TextView optionADefault,optionBDefault,optionCDefault,optionDDefault;
        public LinearLayout optionALayout,optionBLayout,optionCLayout,optionDLayout;
        public ImageView deleteButton;

        public BookmarkQuestionViewHolder(View itemView) {
            super(itemView);
            questionText = (TextView)itemView.findViewById(R.id.questionBQ);
            optionAText = (TextView)itemView.findViewById(R.id.AOptionTextBQ);
            optionADefault = (TextView)itemView.findViewById(R.id.ADefaultTxtBQ);
            optionALayout = (LinearLayout)itemView.findViewById(R.id.AoptionlayBQ);
            optionBText = (TextView)itemView.findViewById(R.id.BOptionTextBQ);
            optionBDefault = (TextView)itemView.findViewById(R.id.BDefaultTxtBQ);
            optionBLayout = (LinearLayout)itemView.findViewById(R.id.BoptionlayBQ);
            optionCText = (TextView)itemView.findViewById(R.id.COptionTextBQ);
            optionCDefault = (TextView)itemView.findViewById(R.id.CDefaultTxtBQ);
            optionCLayout = (LinearLayout)itemView.findViewById(R.id.CoptionlayBQ);
            optionDText = (TextView)itemView.findViewById(R.id.DOptionTextBQ);
            optionDDefault = (TextView)itemView.findViewById(R.id.DDefaultTxtBQ);
            optionDLayout = (LinearLayout)itemView.findViewById(R.id.DoptionlayBQ);

            chapterLabel = (TextView)itemView.findViewById(R.id.chapterlableBQ);
            subjectLabel = (TextView)itemView.findViewById(R.id.subjectlableBQ);

            deleteButton = (ImageView)itemView.findViewById(R.id.delete);
        }
    }
}
