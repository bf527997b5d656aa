/*
 * Exercises the mock-test flow: choosing chapter, minutes and question count, taking the exam,
 * answering, bookmarking, timing out or submitting, reading the result and managing saved records.
 * The helpers build the exam straight from the session keys mno, qno, currentchapterno and
 * currentsubject. They answer a page by finding its correct option's row, read a row's tint, count
 * rows in the testrecord table and press a dialog button. Score, wrongs and the per-question marks
 * q0, q1 and so on live in the session. The result test therefore seeds them itself without
 * running an exam.
 */
package ncert.class3.books.creaticx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.model.Question;
import ncert.class3.books.creaticx.UI.ExamActivity;
import ncert.class3.books.creaticx.UI.ResultActivity;
import ncert.class3.books.creaticx.UI.TestRecordActivity;
import ncert.class3.books.creaticx.UI.TimeandQuestionActivity;

public class MockTestTest extends AppTest {
    /**
     * Option rows in A to D order; index i pairs with the i-th option that answer() passes to
     * indexOf.
     */
    public static final int[] ROWS = {R.id.Aoptionlay, R.id.Boptionlay, R.id.Coptionlay, R.id.Doptionlay};

    /** An exam of the given minutes and questions on a chapter of Maths (0: every chapter). */
    public static ExamActivity exam(int minutes, int questions, int chapter) {
        // These keys are written before building because the exam reads minutes, question count
        // and chapter during setup. subpos 0 with currentsubject Maths selects Maths, and chapter
        // 0 means every chapter.
        session().edit().putInt("mno", minutes).putInt("qno", questions).putInt("currentchapterno", chapter)
                .putString("currentchapter", "Numbers").putString("currentsubject", "Maths").apply();
        return Robolectric.buildActivity(ExamActivity.class, new Intent().putExtra("subpos", 0)).setup().get();
    }

    public static void answer(ExamActivity exam, int position, boolean right) {
        Question question = exam.questions.get(position);
        // instantiateItem inflates the page into a throwaway FrameLayout, so its option rows can
        // be clicked without moving the pager.
        View page = (View) exam.pagerAdapter.instantiateItem(new FrameLayout(exam), position);
        // The correct row is found by matching the answer text against the four options. A wrong
        // pick uses (answer + 1) % 3, which for answers 0, 1, 2 and 3 gives rows 1, 2, 0 and 1,
        // never the answer itself.
        int answer = Arrays.asList(question.optionA, question.optionB, question.optionC, question.optionD).indexOf(question.answer);
        page.findViewById(ROWS[right ? answer : (answer + 1) % 3]).performClick();
    }

    public static int tint(View row) {
        // A row with no tint counts as colour 0, so an unanswered row never equals green or red.
        return row.getBackgroundTintList() == null ? 0 : row.getBackgroundTintList().getDefaultColor();
    }

    public static int records(ExamActivity exam) {
        // The cursor is closed by try-with-resources; its row count is the number of saved test
        // records.
        try (Cursor rows = exam.recordHelper.getReadableDatabase().rawQuery("SELECT * FROM testrecord", null)) {
            return rows.getCount();
        }
    }

    public static void press(int button) {
        // Clicks a button on the most recent dialog and then idles the main looper, so the click's
        // posted work has run before the caller asserts.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theChoicesAreStoredAndTakeTestOpensTheExam() {
        TimeandQuestionActivity choices = Robolectric.buildActivity(TimeandQuestionActivity.class, new Intent().putExtra("subpos", 0)).setup().get();
        // A fresh choices screen starts at every chapter, 20 minutes and 10 questions.
        assertEquals(Arrays.asList("All Chapters", "20 Minutes", "10 Questions"),
                Arrays.asList(choices.chapterLabel.getText().toString(), choices.minuteLabel.getText().toString(), choices.questionLabel.getText().toString()));
        choices.chapterCard.performClick();
        // Tapping chapter row 2 stores chapter number 2, renames the label and collapses the
        // chapter list.
        tapRow(choices.chapterRecycler, 2);
        assertEquals(2, session().getInt("currentchapterno", 0));
        assertEquals("Addition and Subtraction", choices.chapterLabel.getText().toString());
        assertEquals(View.GONE, choices.chapterLayout.getVisibility());
        choices.minuteFiveRadio.performClick();
        assertEquals("5 Minutes", choices.minuteLabel.getText().toString());
        choices.questionTwentyRadio.performClick();
        assertEquals(5, session().getInt("mno", 0));
        assertEquals(20, session().getInt("qno", 0));
        // Unlimited time is stored as 999 minutes, the value the result and record screens show as
        // no time limit.
        choices.unlimitedTimeRadio.performClick();
        assertEquals(999, session().getInt("mno", 0));

        // Take test finishes the choices screen and passes subject position 0 on to the exam.
        choices.takeTestButton.performClick();
        assertTrue(choices.isFinishing());
        assertEquals(0, follow(choices, ExamActivity.class).subjectPosition);
    }

    @Test
    public void theExamDrawsTheChosenQuestions() {
        // Chapter 2 has only three questions, fewer than the 10 asked for, so the exam shows 1/3
        // and writes 3 back to qno.
        ExamActivity chapter = exam(20, 10, 2);
        assertEquals(Arrays.asList(3, "1/3", 3), Arrays.asList(chapter.questions.size(),
                chapter.questionNumberText.getText().toString(), session().getInt("qno", 0)));
        ExamActivity exam = exam(20, 10, 0);
        assertEquals(10, exam.questions.size());
        assertEquals("1/10", exam.questionNumberText.getText().toString());
        exam.nextButton.performClick();
        assertEquals("2/10", exam.questionNumberText.getText().toString());
        // Pressing previous twice from page 2 leaves page 1 showing, so previous stops at the
        // first question.
        exam.previousButton.performClick();
        exam.previousButton.performClick();
        assertEquals("1/10", exam.questionNumberText.getText().toString());
    }

    @Test
    public void anOptionAnswersItsPageOnceRightGreenWrongRed() {
        ExamActivity exam = exam(20, 10, 0);
        // The second tap on page 0 changes nothing because a page is answered once. That leaves
        // score 1, one wrong from page 1, and marks r, w and e, the last for untouched page 2.
        answer(exam, 0, true);
        answer(exam, 0, false);
        answer(exam, 1, false);
        assertEquals(Arrays.asList(1, 1, "r", "w", "e"), Arrays.asList(session().getInt("score", 0), session().getInt("wrongs", 0),
                session().getString("q0", null), session().getString("q1", null), session().getString("q2", null)));

        Question question = exam.questions.get(2);
        LinearLayout page = (LinearLayout) exam.pagerAdapter.instantiateItem(new FrameLayout(exam), 2);
        int answer = Arrays.asList(question.optionA, question.optionB, question.optionC, question.optionD).indexOf(question.answer);
        // A wrong pick tints the correct row green and the picked row red, so the right answer is
        // shown at once.
        page.findViewById(ROWS[(answer + 1) % 3]).performClick();
        assertEquals(exam.getColor(R.color.green), tint(page.findViewById(ROWS[answer])));
        assertEquals(exam.getColor(R.color.red), tint(page.findViewById(ROWS[(answer + 1) % 3])));
    }

    @Test
    public void theBookmarkIconTogglesTheQuestion() {
        ExamActivity exam = exam(20, 10, 0);
        Question question = exam.questions.get(0);
        // Bookmark columns read here are 0 for the question id, 2 for its text, 3 for option A, 7
        // for the answer and 8 for the subject.
        exam.bookmarkIv.performClick();
        try (Cursor bookmark = exam.bookmarkHelper.getAllBookmarks()) {
            bookmark.moveToFirst();
            assertEquals(question.id, bookmark.getInt(0));
            assertEquals(Arrays.asList(question.questionText, question.optionA, question.answer, "Maths"),
                    Arrays.asList(bookmark.getString(2), bookmark.getString(3), bookmark.getString(7), bookmark.getString(8)));
        }
        assertEquals(R.drawable.ic_baseline_bookmark_24, shadowOf(exam.bookmarkIv.getDrawable()).getCreatedFromResId());
        // A second click removes the bookmark: isBookmarked then gives 0 and the icon returns to
        // its outline.
        exam.bookmarkIv.performClick();
        assertEquals(0, (int) exam.isBookmarked(question.id));
        assertEquals(R.drawable.ic_baseline_bookmark_border_24, shadowOf(exam.bookmarkIv.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theTimerCountsDownAndSubmitsWhenItRunsOut() {
        // With one minute, 40 seconds remain after 20 seconds. Another 45 seconds passes zero,
        // which saves one record, stores 1 as the minutes taken and opens the result.
        ExamActivity exam = exam(1, 10, 0);
        answer(exam, 0, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("00:40", exam.timerText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        assertEquals(1, records(exam));
        assertEquals(1, session().getInt("ttm", 0));
        follow(exam, ResultActivity.class);
    }

    @Test
    public void submitAsksThenSavesTheRecordAndShowsTheResult() {
        ExamActivity exam = exam(20, 10, 0);
        // After 60 seconds the saved time is 1 minute 0 seconds, which shows the elapsed time, not
        // the limit, is recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        exam.submitButton.performClick();
        // Cancelling the submit dialog keeps the exam open and saves nothing.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, records(exam));
        exam.submitButton.performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, records(exam));
        assertEquals(Arrays.asList(1, 0), Arrays.asList(session().getInt("ttm", 0), session().getInt("tts", 0)));
        follow(exam, ResultActivity.class);
    }

    @Test
    public void leavingTheExamSavesNothingAndTheNextTakesAllChapters() {
        ExamActivity exam = exam(1, 10, 2);
        // Confirming back finishes the exam. Idling 70 seconds, past the one-minute limit, then
        // shows the timer no longer fires: no record is saved and no result opens.
        exam.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(exam.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertEquals(0, records(exam));
        assertEquals(null, shadowOf(exam).getNextStartedActivity());

        // A new choices screen shows All Chapters again, so leaving the chapter-2 exam did not
        // carry its chapter into the next test.
        TimeandQuestionActivity choices = Robolectric.buildActivity(TimeandQuestionActivity.class, new Intent().putExtra("subpos", 0)).setup().get();
        choices.takeTestButton.performClick();
        ExamActivity next = follow(choices, ExamActivity.class);
        assertEquals("All Chapters", next.chapterLabel.getText().toString());
        assertEquals(10, next.questions.size());
    }

    @Test
    public void theResultShowsTheScoresTimeChartAndCells() {
        // 3 right and 2 wrong out of 10 leave 5 skipped. The pie lists Right, Skipped and Wrong in
        // that order, with values 3, 5 and 2.
        session().edit().putInt("score", 3).putInt("wrongs", 2).putInt("qno", 10).putInt("mno", 20).putInt("ttm", 4).putInt("tts", 30)
                .putString("q0", "r").putString("q1", "w").putString("q2", "e").apply();
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        assertEquals(Arrays.asList("3.0", "Out of 10.0", "Time Taken : 4 min 30 sec", "3", "2", "5"),
                Arrays.asList(result.scoreText.getText().toString(), result.outOfText.getText().toString(), result.takenTimeText.getText().toString(),
                        result.correctCountView.getText().toString(), result.incorrectCountView.getText().toString(), result.skippedCountView.getText().toString()));
        List<PieEntry> slices = ((PieDataSet) result.chart.mData.mDataSets.get(0)).mEntries;
        assertEquals(Arrays.asList("Right", "Skipped", "Wrong", 3f, 5f, 2f), Arrays.asList(slices.get(0).label, slices.get(1).label, slices.get(2).label,
                slices.get(0).value, slices.get(1).value, slices.get(2).value));
        assertEquals(10, result.adapter.getItemCount());
        // Marks r, w and e on the first three questions tint their cells green, red and grey.
        int[] colours = {R.color.green, R.color.red, R.color.grey};
        for (int i = 0; i < 3; i++) {
            assertEquals(result.getColor(colours[i]), tint(row(result.questionRecycler, i).findViewById(R.id.questionback)));
        }

        // 999 minutes shows No Time Limit in place of the time taken.
        session().edit().putInt("mno", 999).apply();
        result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        assertEquals("No Time Limit", result.takenTimeText.getText().toString());
    }

    @Test
    public void testRecordsAreListedAndDeleted() {
        ExamActivity exam = exam(20, 10, 0);
        // One right and one wrong out of 10 give the first record 1 right, 1 wrong and 8 skipped.
        // The second save uses 999 minutes, so it is listed as Unlimited.
        answer(exam, 0, true);
        answer(exam, 1, false);
        exam.saveResult();
        session().edit().putInt("mno", 999).apply();
        exam.saveResult();
        TestRecordActivity records = Robolectric.buildActivity(TestRecordActivity.class).setup().get();
        List<String> first = texts(row(records.recordRecycler, 0));
        assertTrue(first.toString(), first.containsAll(Arrays.asList("TEST : 1", "10", "1", "8", "20 Minutes", "Maths", "Numbers")));
        assertTrue(texts(row(records.recordRecycler, 1)).containsAll(Arrays.asList("TEST : 2", "Unlimited", "Time Taken : No Time Limit")));

        // Deleting row 0 moves the remaining record up to row 0; deleting that too leaves the list
        // empty and shows the empty view.
        row(records.recordRecycler, 0).findViewById(R.id.deleteTR).performClick();
        assertEquals(1, records.records.size());
        row(records.recordRecycler, 0).findViewById(R.id.deleteTR).performClick();
        assertEquals(View.VISIBLE, records.emptyView.getVisibility());
    }
}
