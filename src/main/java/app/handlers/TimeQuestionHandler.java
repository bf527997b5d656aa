/*
 * Starts TimeandQuestionActivity from MainActivity when run, so the start can be deferred.
 */
package app.handlers;

import android.content.Intent;

import ncert.class3.books.creaticx.UI.MainActivity;
import ncert.class3.books.creaticx.UI.TimeandQuestionActivity;

/**
 * Opens the mock-test choices of a subject, by its position in "mocksubjects".
 */
public class TimeQuestionHandler implements Runnable {
    public final MainActivity activity;
    public final int position;

    public TimeQuestionHandler(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        // Passes the subject's position as "subpos", the same key QsetChapterHandler uses for its
        // screen.
        activity.startActivity(new Intent(activity, TimeandQuestionActivity.class).putExtra("subpos", position));
    }
}
