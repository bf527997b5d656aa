/*
 * Starts QsetChapterActivity from MainActivity only when run, so the start can be deferred behind
 * another step.
 */
package app.handlers;

import android.content.Intent;

import ncert.class3.books.creaticx.UI.MainActivity;
import ncert.class3.books.creaticx.UI.QsetChapterActivity;

/**
 * Opens the chapters of a question-set subject, by its position in "mocksubjects".
 */
public class QsetChapterHandler implements Runnable {
    public final MainActivity activity;
    public final int subjectIndex;

    public QsetChapterHandler(MainActivity activity, int subjectIndex) {
        this.activity = activity;
        this.subjectIndex = subjectIndex;
    }

    @Override
    public void run() {
        // The index rides in the "subpos" extra and is not checked against the subject list here.
        activity.startActivity(new Intent(activity, QsetChapterActivity.class).putExtra("subpos", subjectIndex));
    }
}
