/*
 * Runs one quiz: onCreate reads the time limit, question count and chapter choice from the shared
 * "mysession" preferences, resets the per-exam keys there, draws random questions from one
 * subject's table and shows them in a pager. The next, previous and bookmark controls all act on
 * the pager's current page. The bookmark icon is redrawn through isBookmarked whenever the page or
 * the bookmark changes. Submitting stores the time used, calls saveResult to append a row to the
 * test record table, and opens the result screen once the interstitial ad closes. saveResult reads
 * the score and wrong counts back from the same preferences.
 */
package ncert.class3.books.creaticx.UI;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import app.adapters.QuestionPagerAdapter;
import app.ads.AdsHelper;
import app.db.DatabaseManager;
import app.db.helper.BookmarkQuestionDbHelper;
import app.db.helper.TestRecordDbHelper;
import app.handlers.ExamTimer;
import app.model.Question;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ncert.class3.books.creaticx.R;

public class ExamActivity extends AppCompatActivity {

    public AlertDialog alertDialog;
    public boolean timerRunning;
    /**
     * Length of the countdown in milliseconds, derived from timeLimitMinutes in onCreate.
     */
    public long totalTimeMillis;
    /**
     * Minutes allowed, from the "mno" preference; the value 999 is treated throughout as no time
     * limit.
     */
    public int timeLimitMinutes;
    public int elapsedMinutes, elapsedSeconds;
    /**
     * questionCount starts as the requested count and is then replaced by the number of questions
     * actually drawn; subjectPosition selects the question table.
     */
    public int questionCount, subjectPosition;
    public TextView questionNumberText, timerText, chapterLabel;
    public AppCompatButton submitButton, nextButton, previousButton;
    public ViewPager questionPager;
    public ArrayList<Question> questions;
    public DatabaseManager questionDb;
    public TestRecordDbHelper recordHelper;
    public BookmarkQuestionDbHelper bookmarkHelper;
    public QuestionPagerAdapter pagerAdapter;
    public SharedPreferences session;
    public SharedPreferences.Editor sessionEditor;
    public LinearLayout linearLayout;
    public ImageView bookmarkIv;
    /**
     * Holds 1 only while a bookmark tap is being handled for a question already bookmarked, and is
     * reset to 0 after the delete.
     */
    public int bookmarkFlag;
    public AdsHelper adsHelper;



    @Override
    public void onBackPressed() {
        // The dialog cannot be dismissed by tapping outside or pressing back, so the user must
        // pick one of the two buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(ExamActivity.this);
        builder.setMessage("Are you sure for cancel or leave?");

        builder.setCancelable(false);
        DialogInterface.OnClickListener leaveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Leaving this way skips saveResult, so no test record row is written and the
                // result screen is not shown.
                ExamActivity.this.finish();
                dialog.dismiss();
            }
        };
        builder.setPositiveButton("SURE", leaveListener);
        DialogInterface.OnClickListener stayListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        };
        builder.setNegativeButton("CANCEL", stayListener);


        builder.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);

        //status bar clr
        Window window = this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(R.color.theme));

        // Every write in this class goes through the one editor taken here, and other screens read
        // the same preference file.
        session = this.getSharedPreferences("mysession", MODE_PRIVATE);
        sessionEditor = session.edit();
        //global initilization
        recordHelper = new TestRecordDbHelper(ExamActivity.this);
        bookmarkHelper = new BookmarkQuestionDbHelper(ExamActivity.this);

        //make timer
        timeLimitMinutes = session.getInt("mno", 20);


        // With the default of 20 minutes this gives 20 * 60000 = 1,200,000 ms.
        totalTimeMillis = timeLimitMinutes * 60000;
        // The requested number of questions, default 20; it becomes the LIMIT of the query below.
        questionCount = session.getInt("qno", 20);

        //init views
        questionNumberText = (TextView) findViewById(R.id.questionnumber);

        timerText = (TextView) findViewById(R.id.timertext);
        submitButton = (AppCompatButton) findViewById(R.id.submit);
        nextButton = (AppCompatButton) findViewById(R.id.next);
        previousButton = (AppCompatButton) findViewById(R.id.previous);
        questionPager = (ViewPager) findViewById(R.id.questionpager);
        chapterLabel = (TextView) findViewById(R.id.chepterlable);
        linearLayout = (LinearLayout) findViewById(R.id.timerlay);
        bookmarkIv = (ImageView) findViewById(R.id.addqb);

        // 0 is maths, 1 science, 2 GK, 3 computer, 4 English, and any other value falls back to
        // maths; 1 is used when the extra is absent.
        subjectPosition = this.getIntent().getExtras().getInt("subpos", 1);



        //init userResponses name
        for (int i = 0; i < questionCount; i++) {
            // Clears the answer slots q0 to q(n-1) using the requested count, before the questions
            // are loaded.
            sessionEditor.putString("q" + i, "e");
            sessionEditor.apply();
        }
        // Score, wrong count and the stored time taken all start at 0 for this exam.
        sessionEditor.putInt("score", 0);
        sessionEditor.apply();
        sessionEditor.putInt("wrongs", 0);
        sessionEditor.apply();
        sessionEditor.putInt("ttm", 0);
        sessionEditor.apply();
        sessionEditor.putInt("tts", 0);
        sessionEditor.apply();



        //show time normall or unlimited
        if (session.getInt("mno", 0) == 999) {
            linearLayout.setVisibility(View.INVISIBLE);
        }

        chapterLabel.setText(session.getString("currentchapter", ""));

        //init questionDb
        questions = new ArrayList<>();
        // The manager instance is created on first use and reused afterwards, and its database is
        // opened before any query below runs.
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager(ExamActivity.this);
        }
        questionDb = DatabaseManager.instance;
        questionDb.database = questionDb.helper.getWritableDatabase();


        adsHelper = new AdsHelper(ExamActivity.this);
        RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.bannerAds);
        // Loads a banner ad into the bannerAds container.
        AdsHelper.loadBanner(ExamActivity.this, adContainer);

        // Each subject branch has two queries: chapter number 0 draws from the whole table, and
        // any other number draws only rows whose chapter column equals it.
        if (subjectPosition == 0) {
            //db query
            if (session.getInt("currentchapterno", 0) == 0) { //if all chapter select..then going to query
                // ORDER BY RANDOM() with LIMIT returns fewer rows when the table is small; with
                // qno 20 and 15 matching rows, 15 questions come back.
                questions = questionDb.query(String.format("SELECT * FROM CBSE_MATHS ORDER BY RANDOM() limit " + questionCount));

            } else {
                questions = questionDb.query(String.format("SELECT * FROM CBSE_MATHS where chapter= " + session.getInt("currentchapterno", 1) + " ORDER BY RANDOM() limit " + questionCount));
            }
        } else if (subjectPosition == 1) {
            if (session.getInt("currentchapterno", 0) == 0) { //if all chapter select..then going to query
                questions = questionDb.query(String.format("SELECT * FROM CBSE_SCIENCE ORDER BY RANDOM() limit " + questionCount));

            } else {
                questions = questionDb.query(String.format("SELECT * FROM CBSE_SCIENCE where chapter= " + session.getInt("currentchapterno", 1) + " ORDER BY RANDOM() limit " + questionCount));
            }
        } else if (subjectPosition == 2) {
            if (session.getInt("currentchapterno", 0) == 0) { //if all chapter select..then going to query
                questions = questionDb.query(String.format("SELECT * FROM CBSE_GK ORDER BY RANDOM() limit " + questionCount));

            } else {
                questions = questionDb.query(String.format("SELECT * FROM CBSE_GK where chapter= " + session.getInt("currentchapterno", 1) + " ORDER BY RANDOM() limit " + questionCount));
            }
        } else if (subjectPosition == 3) {
            if (session.getInt("currentchapterno", 0) == 0) { //if all chapter select..then going to query
                questions = questionDb.query(String.format("SELECT * FROM CBSE_COMPUTER ORDER BY RANDOM() limit " + questionCount));

            } else {
                questions = questionDb.query(String.format("SELECT * FROM CBSE_COMPUTER where chapter= " + session.getInt("currentchapterno", 1) + " ORDER BY RANDOM() limit " + questionCount));
            }
        }
        else if (subjectPosition == 4) {
            if (session.getInt("currentchapterno", 0) == 0) { //if all chapter select..then going to query
                questions = questionDb.query(String.format("SELECT * FROM CBSE_ENGLISH ORDER BY RANDOM() limit " + questionCount));

            } else {
                questions = questionDb.query(String.format("SELECT * FROM CBSE_ENGLISH where chapter= " + session.getInt("currentchapterno", 1) + " ORDER BY RANDOM() limit " + questionCount));
            }
        }
        else {
            if (session.getInt("currentchapterno", 0) == 0) { //if all chapter select..then going to query
                questions = questionDb.query(String.format("SELECT * FROM CBSE_MATHS ORDER BY RANDOM() limit " + questionCount));

            } else {
                questions = questionDb.query(String.format("SELECT * FROM CBSE_MATHS where chapter= " + session.getInt("currentchapterno", 1) + " ORDER BY RANDOM() limit " + questionCount));
            }

        }


        // The exam counts the questions it drew; the result and the test record read "qno"
        questionCount = questions.size();
        sessionEditor.putInt("qno", questionCount);
        sessionEditor.apply();

        // From here on the list must hold at least one question, since the bookmark check below
        // reads index 0.
        pagerAdapter = new QuestionPagerAdapter(ExamActivity.this, questions);
        questionPager.setAdapter(pagerAdapter);
        questionPager.setCurrentItem(0);
        // Setting the offscreen limit to the full count keeps every question page alive instead of
        // letting the pager destroy pages the user has left.
        questionPager.setOffscreenPageLimit(questionCount);
        // The pager index is 0-based, so the first page shows as "1/20" for twenty questions.
        questionNumberText.setText((questionPager.getCurrentItem() + 1) + "/" + questionCount);


        // isBookmarked returns only 0 or 1, so one of the two icons is always set.
        if (isBookmarked(questions.get(questionPager.getCurrentItem()).id) == 1) {
            bookmarkIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_bookmark_24));
        } else if (isBookmarked(questions.get(questionPager.getCurrentItem()).id) == 0) {
            bookmarkIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_bookmark_border_24));
        }


        questionPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Refreshes the counter and the bookmark icon for the newly selected question.
                questionNumberText.setText((questionPager.getCurrentItem() + 1) + "/" + questionCount);

                if (isBookmarked(questions.get(questionPager.getCurrentItem()).id) == 1) {
                    bookmarkIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_bookmark_24));
                } else if (isBookmarked(questions.get(questionPager.getCurrentItem()).id) == 0) {
                    bookmarkIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_bookmark_border_24));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager clamps the index, so pressing next on the last page leaves it in
                // place.
                questionPager.setCurrentItem(questionPager.getCurrentItem() + 1);
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the index from going below the first page.
                if (!(questionPager.getCurrentItem() == 0)) {
                    questionPager.setCurrentItem(questionPager.getCurrentItem() - 1);
                }

            }
        });


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission needs a second confirmation, and this dialog also cannot be dismissed
                // by tapping outside.
                AlertDialog.Builder builder = new AlertDialog.Builder(ExamActivity.this);
                builder.setTitle("Time to Result");
                builder.setMessage("Are you sure you want to submit ?");
                builder.setCancelable(false);
                DialogInterface.OnClickListener proceedListener = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        // Stores the time used, which ExamTimer keeps in elapsedMinutes and
                        // elapsedSeconds. With a 20 minute limit and 15:30 left, this saves 4 min and
                        // the next line 30 sec.
                        sessionEditor.putInt("ttm", elapsedMinutes);
                        sessionEditor.apply();
                        sessionEditor.putInt("tts", elapsedSeconds);
                        sessionEditor.apply();
                        // Resetting the chapter number to 0 makes the next exam draw from all
                        // chapters unless a chapter is chosen again.
                        sessionEditor.putInt("currentchapterno", 0);
                        sessionEditor.apply();

                        // Must run after ttm and tts are written, because saveResult reads them
                        // back to build the time-taken text.
                        saveResult();


                        // The result screen is started only inside the ad-closed callback, so it
                        // opens after the interstitial is dismissed.
                        AdsHelper.showInterstitial(ExamActivity.this, new AdsHelper.AdCloseListener() {
                            @Override
                            public void onAdClosed() {
                                Intent resultIntent = new Intent(ExamActivity.this, ResultActivity.class);
                                startActivity(resultIntent);
                                // Finishing removes the exam from the back stack, so pressing back
                                // on the result screen does not return here.
                                finish();
                                dialog.dismiss();


                            }
                        }, "exampref");

                    }
                };
                builder.setPositiveButton("PROCEED", proceedListener);
                DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {

                        dialog.dismiss();
                    }
                };
                builder.setNegativeButton("CANCEL", cancelListener);


                builder.show();
            }
        });


        bookmarkIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int questionId = questions.get(questionPager.getCurrentItem()).id;
                String chapterNo = session.getString("currentchapter", "");
                // Single quotes in the question, options A to C and the subject are replaced by
                // spaces before storing; option D and the answer are turned into strings by
                // concatenation.
                String question = questions.get(questionPager.getCurrentItem()).questionText.replace("'", " ");
                String opA = questions.get(questionPager.getCurrentItem()).optionA.replace("'", " ");
                String opB = questions.get(questionPager.getCurrentItem()).optionB.replace("'", " ");
                String opC = questions.get(questionPager.getCurrentItem()).optionC.replace("'", " ");
                String opD = (questions.get(questionPager.getCurrentItem()).optionD + "");
                String opans = (questions.get(questionPager.getCurrentItem()).answer + "");

                String sub = questions.get(questionPager.getCurrentItem()).subject.replace("'", " ");
                String subjectName = session.getString("currentsubject", "");


                //step 1=check question inside bookmark or not
                Cursor cursor1 = bookmarkHelper.getAllBookmarks();
                while (cursor1.moveToNext()) {


                    int qid = cursor1.getInt(0);
                    if (qid == questionId) {
                        //inside database
                        bookmarkFlag = 1;

                    }

                }
                cursor1.close();


                // Toggles the bookmark: a question not found is inserted, a found one is deleted;
                // the flag stays 0 after an insert and is reset to 0 after a delete.
                if (bookmarkFlag == 0) {

                    bookmarkHelper.insertBookmark(questionId, chapterNo, question, opA, opB, opC, opD, opans, subjectName);
                    Toast.makeText(ExamActivity.this, "Add To Bookmarks.", Toast.LENGTH_SHORT).show();


                } else if (bookmarkFlag == 1) {
                    bookmarkHelper.deleteBookmark(questionId);
                    Toast.makeText(ExamActivity.this, "Remove To Bookmarks.", Toast.LENGTH_SHORT).show();
                    bookmarkFlag = 0;


                }


                // Reads the bookmark table again so the icon matches what was just stored.
                if (isBookmarked(questions.get(questionPager.getCurrentItem()).id) == 1) {
                    bookmarkIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_bookmark_24));
                } else if (isBookmarked(questions.get(questionPager.getCurrentItem()).id) == 0) {
                    bookmarkIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_bookmark_border_24));
                }
            }
        });


        // No timer is created in unlimited mode, matching the hidden timer row.
        if (session.getInt("mno", 0) != 999) {

            // Counts down totalTimeMillis with a tick every 1000 ms.
            ExamTimer countDownTimer = new ExamTimer(ExamActivity.this, totalTimeMillis, 1000L);
            countDownTimer.start();

        }


    }


    /**
     * Builds one test record from the preferences and inserts it; it depends on score, wrongs,
     * qno, ttm and tts having been written earlier in this exam.
     */
    public void saveResult() {


        //make time for test record
        Calendar calendar = Calendar.getInstance();

        //date
        final Date currentTime = Calendar.getInstance().getTime();

        // Day, short month name in the default locale, and four-digit year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        String dateString = dateFormat.format(currentTime);

        String tst;
        String tmt;
        // Unlimited exams store fixed texts instead of the elapsed and allowed times.
        if (session.getInt("mno", 0) == 999) {
            tmt = "No Time Limit";
            tst = "Unlimited";

        } else {
            // With ttm 4, tts 30 and mno 20 this gives "4 Min 30 Sec" and "20 Minutes"; the
            // defaults only apply when a key is missing, and onCreate writes ttm and tts.
            tmt = session.getInt("ttm", 5) + " Min " + session.getInt("tts", 25) + " Sec";
            tst = session.getInt("mno", 10) + " Minutes";

        }
        int marks = session.getInt("score", 0);
        int wrongmarks = session.getInt("wrongs", 0);
        int nquesask = session.getInt("qno", 20);
        int rightmarks = session.getInt("score", 0);

        // Skipped questions are whatever is neither right nor wrong: with qno 20, score 12 and
        // wrongs 5, 20 - (12 + 5) = 3.
        int skipques = nquesask - (rightmarks + wrongmarks);

        // Hour and minute are read from two Calendar instances and are not zero-padded, so 2:05 in
        // the afternoon becomes "14H : 5M".
        String time = calendar.getTime().getHours() + "H : " + Calendar.getInstance().getTime().getMinutes() + "M";

        int qno = session.getInt("qno", 20);


        String subjectName = session.getString("currentsubject", "");
        String chapterNo = session.getString("currentchapter", "");


        // A running record counter: it starts at 0, so the first saved exam gets record number 1.
        sessionEditor.putInt("tr", session.getInt("tr", 0) + 1);
        sessionEditor.apply();

        // SharedPreferences updates its in-memory values on apply, so this read already sees the
        // incremented counter.
        int recordNo = session.getInt("tr", 0);
        // values are bound as text, matching the quoted literals of the record row
        String query = "INSERT INTO testrecord VALUES(?,?,?,?,?,?,?,?,?,?,?)";
        Log.d("qry", query);
        // The eleven values follow the table's column order: record number, score, wrongs,
        // skipped, time, date, question count, time limit text, time taken text, subject and
        // chapter.
        recordHelper.getWritableDatabase().execSQL(query, new Object[]{
                String.valueOf(recordNo), String.valueOf(marks), String.valueOf(wrongmarks),
                String.valueOf(skipques), time, dateString, String.valueOf(qno), tst, tmt,
                subjectName, chapterNo});
        Log.d("msg", "inserted...");

        //reset in the case of...if user  selected chapter not all
        sessionEditor.putString("currentchapter", "All Chapters");
        sessionEditor.apply();

    }


    /**
     * Returns 1 if any bookmark row's first column equals qid and 0 otherwise, scanning the whole
     * bookmark table on each call.
     */
    public Integer isBookmarked(int qid) {
        int flag = 0;
        Cursor cursor1 = bookmarkHelper.getAllBookmarks();
        while (cursor1.moveToNext()) {


            int i = cursor1.getInt(0);
            if (i == qid) {
                //inside database
                flag = 1;

            }

        }
        cursor1.close();
        return flag;
    }


}
