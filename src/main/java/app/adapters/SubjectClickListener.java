/*
 * On a subject tap, calls AdsHelper.showAdThen with the hosting MainActivity, a QsetChapterHandler
 * built for the tapped subject index, and "mainpref".
 */
package app.adapters;

import android.view.View;

import app.ads.AdsHelper;
import app.handlers.QsetChapterHandler;
import ncert.class3.books.creaticx.UI.MainActivity;

public class SubjectClickListener implements View.OnClickListener {
    public final SubjectAdapter adapter;
    public final int subjectIndex;

    public SubjectClickListener(SubjectAdapter adapter, int subjectIndex) {
        this.adapter = adapter;
        this.subjectIndex = subjectIndex;
    }

    @Override
    public void onClick(View v) {
        // The cast requires the adapter's context to be a MainActivity.
        MainActivity activity = (MainActivity) adapter.context;
        AdsHelper.showAdThen(activity, new QsetChapterHandler(activity, subjectIndex), "mainpref");
    }
}
