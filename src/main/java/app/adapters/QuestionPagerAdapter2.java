/*
 * Supplies one ViewPager page per question, showing the question, its options with the answer
 * tinted green, and a bookmark icon. instantiateItem inflates and fills a new page, adds it to the
 * container and returns the view itself as the page key. That is why isViewFromObject compares by
 * identity and destroyItem removes that same view. The bookmark tap reads chapter and subject
 * names from the "mysession" preferences and scans the hosting QuestionActivity's stored bookmarks
 * for this question's id. It inserts the question only when no match is found.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import app.model.Question;
import ncert.class3.books.creaticx.R;
import ncert.class3.books.creaticx.UI.QuestionActivity;
import util.TextStyleUtil;

public class QuestionPagerAdapter2 extends PagerAdapter{
    public Context context;
    public ArrayList<Question> questions;
    public SharedPreferences prefs;

    public QuestionPagerAdapter2(Context context, ArrayList<Question> questions) {
        this.context = context;
        this.questions = questions;

        prefs = this.context.getSharedPreferences("mysession", Context.MODE_PRIVATE);
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own view, the object returned from instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated without attaching to the container; it is added explicitly at the
        // end.
        View view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_set_question, container, false);

        final Question question = questions.get(position);

        TextView questionText = (TextView)view.findViewById(R.id.questionmaintext);
        final ImageView bookmarkQuestion = (ImageView)view.findViewById(R.id.bookmarkquestion);

        TextView optionAText = (TextView)view.findViewById(R.id.AOptionText);
        TextView optionBText = (TextView)view.findViewById(R.id.BOptionText);
        TextView optionCText = (TextView)view.findViewById(R.id.COptionText);
        TextView optionDText = (TextView)view.findViewById(R.id.DOptionText);

        LinearLayout Aoptionlay = (LinearLayout)view.findViewById(R.id.Aoptionlay);
        LinearLayout Boptionlay = (LinearLayout)view.findViewById(R.id.Boptionlay);
        LinearLayout Coptionlay = (LinearLayout)view.findViewById(R.id.Coptionlay);
        LinearLayout Doptionlay = (LinearLayout)view.findViewById(R.id.Doptionlay);

        TextView ADefaultTxt = (TextView)view.findViewById(R.id.ADefaultTxt);
        TextView BDefaultTxt = (TextView)view.findViewById(R.id.BDefaultTxt);
        TextView CDefaultTxt = (TextView)view.findViewById(R.id.CDefaultTxt);
        TextView DDefaultTxt = (TextView)view.findViewById(R.id.DDefaultTxt);

        questionText.setText(question.questionText);

        // Null options are hidden. For A and B only the text view is hidden; for C and D the whole
        // row is hidden, including its letter.
        if (question.optionA == null) {
            optionAText.setVisibility(View.GONE);
        }else {
            optionAText.setText(question.optionA);
        }

        if (question.optionB == null) {
            optionBText.setVisibility(View.GONE);
        }else {
            optionBText.setText(question.optionB);
        }

        if (question.optionC == null) {
            Coptionlay.setVisibility(View.GONE);
        }else {
            optionCText.setText(question.optionC);
        }

        if (question.optionD == null) {
            Doptionlay.setVisibility(View.GONE);
        }else {
            optionDText.setText(question.optionD);
        }

        // Highlight the option that holds the answer, option A when none matches
        if (question.answer.equals(question.optionA)) {
            TextStyleUtil.colorLayout(context, R.color.green, Aoptionlay);
            TextStyleUtil.colorText(context, R.color.green, ADefaultTxt);
        }
        else if (question.answer.equals(question.optionB)) {
            TextStyleUtil.colorLayout(context, R.color.green, Boptionlay);
            TextStyleUtil.colorText(context, R.color.green, BDefaultTxt);
        }
        else if (question.answer.equals(question.optionC)) {
            TextStyleUtil.colorLayout(context, R.color.green, Coptionlay);
            TextStyleUtil.colorText(context, R.color.green, CDefaultTxt);
        }
        else if (question.answer.equals(question.optionD)) {
            TextStyleUtil.colorLayout(context, R.color.green, Doptionlay);
            TextStyleUtil.colorText(context, R.color.green, DDefaultTxt);
        }else {
            TextStyleUtil.colorLayout(context, R.color.green, Aoptionlay);
            TextStyleUtil.colorText(context, R.color.green, ADefaultTxt);
        }


        // The listener is built for each page and captures that page's question.
        bookmarkQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be a QuestionActivity. Its alreadyBookmarked field is used here
                // as a found flag.
                QuestionActivity activity = (QuestionActivity) context;
                int questionId = question.id;
                // Chapter and subject names come from the keys ChapterSelectListener writes, and
                // both default to empty.
                String chapterName = prefs.getString("setchaptername","");
                // Apostrophes in the question, options A and B and the answer are replaced with
                // spaces before storage, so "Ram's" becomes "Ram s". Options C and D may be null
                // and are passed to TextStyleUtil.appendOrEmpty with "" as its last argument.
                String questionText = question.questionText.replace("'"," ");
                String optionA = question.optionA.replace("'"," ");
                String optionB = question.optionB.replace("'"," ");
                String optionC = TextStyleUtil.appendOrEmpty(new StringBuilder(), question.optionC, "");
                String optionD = TextStyleUtil.appendOrEmpty(new StringBuilder(), question.optionD, "");
                String answer = question.answer.replace("'", " ");
                String subjectName = prefs.getString("setsubjectname","");

                // Column 0 of each bookmark row is compared with the question id, and any match
                // sets the activity's flag to 1.
                Cursor cursor = activity.favoritesStore.getAllBookmarks();
                while (cursor.moveToNext()) {
                    int idValue = cursor.getInt(0);
                    if (idValue == questionId) {
                        activity.alreadyBookmarked = 1;
                    }
                }
                // The cursor is closed after the full scan, before any insert.
                cursor.close();

                // A flag of 0 means no match, so the question is inserted with the cleaned fields.
                // A flag of 1 means a match, and it is reset to 0 so the next tap starts a fresh
                // scan.
                if (activity.alreadyBookmarked == 0) {
                    activity.favoritesStore.insertBookmark(questionId, chapterName, questionText, optionA, optionB, optionC, optionD, answer, subjectName);

                    Toast.makeText(activity, "Add To Bookmarks.", Toast.LENGTH_SHORT).show();
                }else if(activity.alreadyBookmarked == 1){
                    Toast.makeText(activity, "Already Bookmarked", Toast.LENGTH_SHORT).show();

                    activity.alreadyBookmarked = 0;
                }
            }
        });

        // PagerAdapter requires the page to be added here. The returned view is the key later
        // passed to destroyItem.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
