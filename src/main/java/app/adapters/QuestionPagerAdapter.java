/*
 * Builds one exam page per Question for a ViewPager, with up to four option rows wired by index
 * through the ROWS, TEXTS and LETTERS id tables. Answers live in the "mysession" preferences, not
 * in the adapter, so a page recreated after scrolling away still refuses a second answer. Each
 * option tap is handled by a lambda closing over that page's position, question, options and
 * views.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import app.model.Question;
import ncert.class3.books.creaticx.R;
import util.TextStyleUtil;

/**
 * The exam's pages. Tapping an option answers the page once: "q<position>" becomes "r" or "w" and
 * "score" or "wrongs" counts it; the right option turns green and a wrong choice red. Absent
 * options are hidden.
 */
public class QuestionPagerAdapter extends PagerAdapter {
    /**
     * The three tables must stay in A to D order and hold four entries, matching the loops below.
     */
    public static final int[] ROWS = {R.id.Aoptionlay, R.id.Boptionlay, R.id.Coptionlay, R.id.Doptionlay};
    public static final int[] TEXTS = {R.id.AOptionText, R.id.BOptionText, R.id.COptionText, R.id.DOptionText};
    public static final int[] LETTERS = {R.id.ADefaultTxt, R.id.BDefaultTxt, R.id.CDefaultTxt, R.id.DDefaultTxt};

    public Context context;
    public ArrayList<Question> questions;
    public SharedPreferences prefs;

    public QuestionPagerAdapter(Context context, ArrayList<Question> questions) {
        this.context = context;
        this.questions = questions;
        // Opened once here; every tap on any page reads and writes this one file.
        prefs = context.getSharedPreferences("mysession", Context.MODE_PRIVATE);
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_set_question, container, false);
        final Question question = questions.get(position);
        // The exam bookmarks from its own icon
        view.findViewById(R.id.bookmarkquestion).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.questionmaintext)).setText(question.questionText);

        final String[] options = {question.optionA, question.optionB, question.optionC, question.optionD};
        final LinearLayout[] rows = new LinearLayout[4];
        final TextView[] letters = new TextView[4];
        for (int i = 0; i < 4; i++) {
            rows[i] = (LinearLayout) view.findViewById(ROWS[i]);
            letters[i] = (TextView) view.findViewById(LETTERS[i]);
            // A null option hides its row and gets no listener, so it can never be chosen; an
            // empty string would still be shown.
            if (options[i] == null) {
                rows[i].setVisibility(View.GONE);
                continue;
            }
            ((TextView) view.findViewById(TEXTS[i])).setText(options[i]);
            final int chosen = i;
            rows[i].setOnClickListener(v -> {
                // The key is "q" plus the position, with default "e": only an unset or "e" value
                // lets the tap count, so once page 3 is answered "q3" holds "r" or "w" and later
                // taps return here.
                if (!prefs.getString("q" + position, "e").equals("e")) {
                    return;
                }
                // Right is judged by text, not by letter: the answer string is compared with the
                // chosen option's text.
                boolean right = question.answer.equals(options[chosen]);
                String counter = right ? "score" : "wrongs";
                prefs.edit().putString("q" + position, right ? "r" : "w")
                        .putInt(counter, prefs.getInt(counter, 0) + 1).apply();
                // Every option whose text equals the answer turns green, so two identical correct
                // texts would both light up.
                for (int j = 0; j < 4; j++) {
                    if (question.answer.equals(options[j])) {
                        TextStyleUtil.colorLayout(context, R.color.green, rows[j]);
                        TextStyleUtil.colorText(context, R.color.green, letters[j]);
                    }
                }
                if (!right) {
                    TextStyleUtil.colorLayout(context, R.color.red, rows[chosen]);
                    TextStyleUtil.colorText(context, R.color.red, letters[chosen]);
                }
            });
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
