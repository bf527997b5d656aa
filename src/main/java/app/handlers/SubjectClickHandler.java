/*
 * Starts SecondActivity from MainActivity when run, reading the subject at that moment rather than
 * when the handler was built.
 */
package app.handlers;

import android.content.Intent;

import ncert.class3.books.creaticx.UI.MainActivity;
import ncert.class3.books.creaticx.UI.SecondActivity;

/**
 * Opens the book list of the subject stored under "subject".
 */
public class SubjectClickHandler implements Runnable {
    public final MainActivity activity;

    public SubjectClickHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, SecondActivity.class);
        // With nothing stored under "subject", the list opens for "mathematics".
        intent.putExtra("subject", activity.sessionPrefs.getString("subject", "mathematics"));
        activity.startActivity(intent);
    }
}
