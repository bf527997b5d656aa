package app.adapters;

import android.view.View;

import app.model.Score;
import ncert.class3.books.creaticx.UI.FinalpdfActivity;

/**
 * Deletes one page bookmark of the open PDF and reloads the sheet. The adapter's context must be a
 * FinalpdfActivity.
 */
public class BookmarkDeleteListener implements View.OnClickListener {
    public final BookmarkAdapter adapter;
    public final Score score;

    public BookmarkDeleteListener(BookmarkAdapter adapter, Score score) {
        this.adapter = adapter;
        this.score = score;
    }

    @Override
    public void onClick(View v) {
        FinalpdfActivity activity = (FinalpdfActivity) adapter.context;
        activity.bookmarkDbHelper.getWritableDatabase().execSQL("DELETE FROM bookmark WHERE filename=? AND pageno=?",
                new Object[]{activity.pdfName, score.value});
        activity.loadBookmarks();
    }
}
