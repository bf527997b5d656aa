/*
 * Walks the practice question sets: a subject's chapter list, the set picker, the question pager
 * that shows answers, and the bookmark list kept by BookmarkQuestionDbHelper. questions() taps
 * through the chapter list and set picker as a user would. Each test so starts on set 1 with the
 * subject and chapter names already in the session. page() inflates one pager page off-screen so
 * its views can be read and clicked. The bookmark tests fill the store directly, then build the
 * list screen, which reads the store during setup.
 */
package ncert.class3.books.creaticx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.db.helper.BookmarkQuestionDbHelper;
import app.model.Question;
import ncert.class3.books.creaticx.UI.BookmarkQuestionActivity;
import ncert.class3.books.creaticx.UI.QsetChapterActivity;
import ncert.class3.books.creaticx.UI.QsetChooseActivity;
import ncert.class3.books.creaticx.UI.QuestionActivity;

public class QuestionSetTest extends AppTest {

    public static QsetChapterActivity chapters(int subject) {
        // subpos picks the subject by index, 0 for Maths through 4 for English, as
        // eachSubjectListsItsChapters checks.
        return Robolectric.buildActivity(QsetChapterActivity.class, new Intent().putExtra("subpos", subject)).setup().get();
    }

    /** Opens set 1 of a subject's chapter, as the user taps through. */
    public static QuestionActivity questions(int subject, int chapter) {
        QsetChapterActivity chapters = chapters(subject);
        tapRow(chapters.chapterRecycler, chapter);
        QsetChooseActivity sets = follow(chapters, QsetChooseActivity.class);
        // The ninth picker row must read QUESTION SET : 9 before set 1 is opened, so the picker
        // lists at least nine sets.
        assertEquals("QUESTION SET : 9", texts(row(sets.recycler, 8)).get(0));
        tapRow(sets.recycler, 0);
        return follow(sets, QuestionActivity.class);
    }

    public static View page(QuestionActivity activity, int position) {
        return (View) activity.pagerAdapter.instantiateItem(new FrameLayout(activity), position);
    }

    @Test
    public void eachSubjectListsItsChapters() {
        // Every subject's toolbar carries its title and lists five chapter rows with All Chapters
        // first.
        String[] titles = {"Maths", "Science", "GK", "Computer", "English"};
        for (int subject = 0; subject < 5; subject++) {
            QsetChapterActivity chapters = chapters(subject);
            assertEquals(titles[subject], chapters.toolbar.getTitle().toString());
            assertEquals(5, chapters.chapterAdapter.getItemCount());
            assertEquals("All Chapters", ((TextView) row(chapters.chapterRecycler, 0)).getText().toString());
        }
    }

    @Test
    public void aChapterPagesThroughItsQuestionsWithTheAnswerInGreen() {
        QuestionActivity activity = questions(1, 2);
        assertEquals("Science", session().getString("setsubjectname", null));
        assertEquals("Animals", session().getString("setchaptername", null));
        assertEquals(3, activity.pagerAdapter.getCount());
        for (int position = 0; position < 3; position++) {
            Question question = activity.questions.get(position);
            // Each shown question's id is looked up in the Science table, which confirms it comes
            // from chapter 2 and carries the same text.
            try (Cursor row = activity.questionDbHelper.database.rawQuery("SELECT chapter, question FROM CBSE_SCIENCE WHERE id=?",
                    new String[]{String.valueOf(question.id)})) {
                row.moveToFirst();
                assertEquals(2, row.getInt(0));
                assertEquals(row.getString(1), question.questionText);
            }
            View page = page(activity, position);
            assertEquals(question.questionText, ((TextView) page.findViewById(R.id.questionmaintext)).getText().toString());
            int answer = Arrays.asList(question.optionA, question.optionB, question.optionC, question.optionD).indexOf(question.answer);
            int[] rows = {R.id.Aoptionlay, R.id.Boptionlay, R.id.Coptionlay, R.id.Doptionlay};
            // Pages show the answer without any tap: the correct option's row is already tinted
            // green.
            assertEquals(activity.getColor(R.color.green), page.findViewById(rows[answer]).getBackgroundTintList().getDefaultColor());
        }
    }

    @Test
    public void allChaptersPagesThroughEveryQuestionAndHidesAbsentOptions() {
        // Chapter row 0 is All Chapters, so English's set holds 12 questions. Two of them have no
        // option D: that row is hidden while row C stays visible.
        QuestionActivity activity = questions(4, 0);
        assertEquals(12, activity.pagerAdapter.getCount());
        int hidden = 0;
        for (int position = 0; position < 12; position++) {
            View page = page(activity, position);
            boolean absent = activity.questions.get(position).optionD == null;
            assertEquals(absent ? View.GONE : View.VISIBLE, page.findViewById(R.id.Doptionlay).getVisibility());
            assertEquals(View.VISIBLE, page.findViewById(R.id.Coptionlay).getVisibility());
            hidden += absent ? 1 : 0;
        }
        assertEquals(2, hidden);
    }

    @Test
    public void aQuestionIsBookmarkedOnce() {
        QuestionActivity activity = questions(0, 1);
        View page = page(activity, 0);
        // A second tap finds the id already stored and shows a different toast, so the store keeps
        // a single row.
        page.findViewById(R.id.bookmarkquestion).performClick();
        assertEquals("Add To Bookmarks.", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.bookmarkquestion).performClick();
        assertEquals("Already Bookmarked", ShadowToast.getTextOfLatestToast());
        try (Cursor bookmarks = activity.favoritesStore.getAllBookmarks()) {
            assertEquals(1, bookmarks.getCount());
            bookmarks.moveToFirst();
            assertEquals(activity.questions.get(0).id, bookmarks.getInt(0));
            // Column 1 holds the chapter name taken from the session when the bookmark was made.
            assertEquals("Numbers", bookmarks.getString(1));
            assertEquals(activity.questions.get(0).questionText, bookmarks.getString(2));
            assertEquals("Maths", bookmarks.getString(8));
        }
    }

    @Test
    public void bookmarkedQuestionsAreListedAndDeleted() {
        BookmarkQuestionDbHelper store = new BookmarkQuestionDbHelper(org.robolectric.RuntimeEnvironment.getApplication());
        // insertBookmark takes id, chapter, question, options A to D, answer and subject. Here
        // option D is null and the answer matches option B's text.
        store.insertBookmark(7, "Shapes", "How many sides has a triangle?", "2", "3", "4", "5", "3", "Maths");
        store.insertBookmark(8, "All Chapters", "Which is a fruit?", "Apple", "Brick", "Chair", null, "Apple", "Science");
        BookmarkQuestionActivity activity = Robolectric.buildActivity(BookmarkQuestionActivity.class).setup().get();
        View first = row(activity.recyclerView, 0);
        assertEquals(Arrays.asList("How many sides has a triangle?", "A", "2", "B", "3", "C", "4", "D", "5", "Subject :- Maths", "Chapter :- Shapes"),
                texts(first).subList(0, 11));
        // The option whose text equals the answer, B here, is coloured green.
        assertEquals(activity.getColor(R.color.green), ((TextView) first.findViewById(R.id.BDefaultTxtBQ)).getCurrentTextColor());
        // A bookmark saved from All Chapters hides its chapter label.
        assertEquals(View.GONE, row(activity.recyclerView, 1).findViewById(R.id.chapterlableBQ).getVisibility());

        // Deleting the first row moves the next bookmark up to row 0; deleting that leaves the
        // empty view showing.
        first.findViewById(R.id.delete).performClick();
        assertEquals("Which is a fruit?", texts(row(activity.recyclerView, 0)).get(0));
        row(activity.recyclerView, 0).findViewById(R.id.delete).performClick();
        assertEquals(View.VISIBLE, activity.tvEmpty.getVisibility());
    }

    @Test
    public void aRecycledBookmarkRowShowsOnlyItsOwnQuestion() {
        BookmarkQuestionDbHelper store = new BookmarkQuestionDbHelper(org.robolectric.RuntimeEnvironment.getApplication());
        store.insertBookmark(8, "All Chapters", "Which is a fruit?", "Apple", "Brick", null, null, "Apple", "Science");
        store.insertBookmark(7, "Shapes", "How many sides has a triangle?", "2", "3", "4", "5", "3", "Maths");
        BookmarkQuestionActivity activity = Robolectric.buildActivity(BookmarkQuestionActivity.class).setup().get();
        RecyclerView.Adapter adapter = activity.recyclerView.getAdapter();
        // One holder is bound to row 0, with options C and D null, and then to row 1. It must
        // match a freshly bound row 1 in texts, letter colours and having no leftover tint.
        RecyclerView.ViewHolder recycled = adapter.createViewHolder(activity.recyclerView, 0);
        adapter.bindViewHolder(recycled, 0);
        adapter.bindViewHolder(recycled, 1);

        View fresh = row(activity.recyclerView, 1);
        assertEquals(texts(fresh), texts(recycled.itemView));
        for (int letter : new int[]{R.id.ADefaultTxtBQ, R.id.BDefaultTxtBQ, R.id.CDefaultTxtBQ, R.id.DDefaultTxtBQ}) {
            assertEquals(((TextView) fresh.findViewById(letter)).getCurrentTextColor(), ((TextView) recycled.itemView.findViewById(letter)).getCurrentTextColor());
        }
        assertNull(recycled.itemView.findViewById(R.id.AoptionlayBQ).getBackgroundTintList());
    }
}
