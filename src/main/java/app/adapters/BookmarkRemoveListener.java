/*
 * Handles a tap on a bookmarked question's delete icon. It deletes the bookmark by question id
 * through the hosting activity's database helper, shows a short toast and has the activity reload
 * its list.
 */
package app.adapters;

import android.view.View;
import android.widget.Toast;

import app.model.BookmarkQuestion;
import ncert.class3.books.creaticx.UI.BookmarkQuestionActivity;

public class BookmarkRemoveListener implements View.OnClickListener {
    public final BookmarkQuestionAdapter adapter;
    public final BookmarkQuestion question;

    public BookmarkRemoveListener(BookmarkQuestionAdapter adapter, BookmarkQuestion question) {
        this.adapter = adapter;
        this.question = question;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be a BookmarkQuestionActivity; any other context makes this
        // cast throw a ClassCastException.
        BookmarkQuestionActivity activity = (BookmarkQuestionActivity) adapter.context;
        activity.dbHelper.deleteBookmark(question.id);

        Toast.makeText(activity, "Remove To Bookmarks.", Toast.LENGTH_SHORT).show();

        activity.loadBookmarks();

        activity.loadBookmarks();
    }
}
