/*
 * Lets the user pick a chapter, a time limit and a question count for one subject's test, then
 * shows an ad and opens ExamActivity. The choices reach the exam through the "mysession"
 * preferences. onCreate resets the qno, mno and chapter keys, and each radio button's click
 * listener overwrites one key. The subject index from the "subpos" extra is handed on unchanged to
 * the chapter list and to the exam. Three cards each show or hide the panel that holds their
 * options.
 */
package ncert.class3.books.creaticx.UI;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ChapterAdapter;
import app.ads.AdsHelper;
import ncert.class3.books.creaticx.R;

public class TimeandQuestionActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public RadioButton minuteFiveRadio, minuteTenRadio, minuteFifteenRadio, minuteTwentyRadio, unlimitedTimeRadio, questionTenRadio, questionTwentyRadio,questionThirtyRadio,questionFortyRadio;
    public TextView minuteLabel, questionLabel, chapterLabel;
    public RadioGroup minuteRadioGroup, questionRadioGroup;
    public LinearLayout minuteLayout, questionLayout, chapterLayout;
    public CardView minuteCard, questionCard, chapterCard;
    public AppCompatButton takeTestButton;
    public ProgressBar examLoadingBar;
    public AdsHelper adsHelper;
    /**
     * One editor, made in onCreate, is shared by every listener; each put is followed by apply, so
     * each choice is written without waiting for the disk.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Kept as given even when it matches no subject and forwarded as is: an index of 7 shows the
     * Maths chapters but still passes 7 to ChapterAdapter and ExamActivity.
     */
    public int subjectPosition;
    public String[] chapterNames;
    public RecyclerView chapterRecycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timeand_question);

        getWindow().setStatusBarColor(getResources().getColor(R.color.theme));

        // This is the same preference file AppOpenManager reads the ad unit ID from.
        prefs = getSharedPreferences("mysession", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // Defaults are written on every launch, before any listener exists. A test started without
        // touching an option therefore uses 10 questions, 20 minutes and all chapters, not the
        // previous session's choice.
        prefsEditor.putInt("qno", 10);
        prefsEditor.apply();
        prefsEditor.putInt("mno", 20);
        prefsEditor.apply();
        prefsEditor.putInt("currentchapterno", 0);
        prefsEditor.putString("currentchapter", "All Chapters");
        prefsEditor.apply();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow enabled here is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        takeTestButton = findViewById(R.id.taketest);
        examLoadingBar = findViewById(R.id.examloading);
        chapterRecycler = findViewById(R.id.chapterrecycle);
        chapterCard = findViewById(R.id.chaptercard);
        chapterLayout = findViewById(R.id.chapterlayout);
        chapterLabel = findViewById(R.id.selectchapter);
        // Matches the "All Chapters" default just written to the preferences.
        chapterLabel.setText("All Chapters");

        // getExtras() is dereferenced at once, so the starting intent must carry at least one
        // extra; with extras present but no "subpos", the index is 0.
        int pos = getIntent().getExtras().getInt("subpos", 0);
        subjectPosition = pos;

        // Indexes 0 to 4 choose the title and chapter array; any other value falls back to Maths.
        if (pos == 0) {
            toolbar.setTitle("Maths");
            chapterNames = getResources().getStringArray(R.array.maths_chapters);
        } else if (pos == 1) {
            toolbar.setTitle("Science");
            chapterNames = getResources().getStringArray(R.array.science_chapter);
        } else if (pos == 2) {
            toolbar.setTitle("GK");
            chapterNames = getResources().getStringArray(R.array.gk_chapters);
        } else if (pos == 3) {
            toolbar.setTitle("Computer");
            chapterNames = getResources().getStringArray(R.array.computer_chapters);
        } else if (pos == 4) {
            toolbar.setTitle("English");
            chapterNames = getResources().getStringArray(R.array.english_chapters);
        }else {
            toolbar.setTitle("Maths");
            chapterNames = getResources().getStringArray(R.array.maths_chapters);
        }

        // A one-column grid lays the chapters out as a single vertical list.
        chapterRecycler.setLayoutManager(new GridLayoutManager(TimeandQuestionActivity.this, 1));
        chapterRecycler.setHasFixedSize(true);
        // The adapter gets the same chapter array and subject index chosen above.
        ChapterAdapter chapterAdapter = new ChapterAdapter(TimeandQuestionActivity.this, chapterNames, subjectPosition);
        chapterRecycler.setAdapter(chapterAdapter);

        // A tap collapses the chapter list if it is shown and expands it otherwise; the minute and
        // question cards below toggle their panels the same way.
        chapterCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chapterLayout.getVisibility() == View.VISIBLE) {
                    chapterLayout.setVisibility(View.GONE);
                } else {
                    chapterLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        minuteLabel = findViewById(R.id.selectmin);
        minuteRadioGroup = findViewById(R.id.Mradiogroup);
        minuteFiveRadio = findViewById(R.id.mfive);
        minuteTenRadio = findViewById(R.id.mten);
        minuteFifteenRadio = findViewById(R.id.mfifteen);
        minuteTwentyRadio = findViewById(R.id.mtwenty);
        unlimitedTimeRadio = findViewById(R.id.unlimitedTime);
        minuteLayout = findViewById(R.id.minutelayout);
        minuteCard = findViewById(R.id.minutecard);

        // Requires the layout to check one minute button at the start, because the checked ID is
        // looked up and its text read at once.
        minuteLabel.setText(((RadioButton) findViewById(minuteRadioGroup.getCheckedRadioButtonId())).getText().toString());
        // The label follows the checked button's text, while the stored minutes change only in the
        // per-button click listeners below, so one tap is handled by two separate listeners.
        minuteRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                minuteLabel.setText(((RadioButton) findViewById(minuteRadioGroup.getCheckedRadioButtonId())).getText().toString());
            }
        });

        // Each button stores its own minute count under "mno"; the last button clicked decides the
        // stored value.
        minuteFiveRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prefsEditor.putInt("mno", 5);
                prefsEditor.apply();
            }
        });

        minuteTenRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prefsEditor.putInt("mno", 10);
                prefsEditor.apply();
            }
        });

        minuteFifteenRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prefsEditor.putInt("mno",15);
                prefsEditor.apply();
            }
        });

        minuteTwentyRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prefsEditor.putInt("mno",20);
                prefsEditor.apply();
            }
        });

        unlimitedTimeRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The unlimited option is stored as 999 minutes, not as a separate flag.
                prefsEditor.putInt("mno",999);
                prefsEditor.apply();
            }
        });

        minuteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (minuteLayout.getVisibility() == View.VISIBLE) {
                    minuteLayout.setVisibility(View.GONE);
                } else {
                    minuteLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        questionLabel = findViewById(R.id.selectque);
        questionRadioGroup = findViewById(R.id.Qradiogroup);
        questionTenRadio = findViewById(R.id.qten);
        questionTwentyRadio = findViewById(R.id.qtwenty);
        questionThirtyRadio = findViewById(R.id.qthirteen);
        questionFortyRadio = findViewById(R.id.qfourteen);
        questionLayout = findViewById(R.id.questionlayout);
        questionCard = findViewById(R.id.questioncard);

        // Same precondition as the minute label: the layout must check one question button.
        questionLabel.setText(((RadioButton) findViewById(questionRadioGroup.getCheckedRadioButtonId())).getText().toString());
        questionRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                questionLabel.setText(((RadioButton) findViewById(questionRadioGroup.getCheckedRadioButtonId())).getText().toString());
            }
        });

        // Question counts go to "qno" in the same way, 10 to 40 in steps of 10.
        questionTenRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prefsEditor.putInt("qno", 10);
                prefsEditor.apply();
            }
        });

        questionTwentyRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prefsEditor.putInt("qno", 20);
                prefsEditor.apply();
            }
        });

        questionThirtyRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prefsEditor.putInt("qno",30);
                prefsEditor.apply();
            }
        });

        questionFortyRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prefsEditor.putInt("qno",40);
                prefsEditor.apply();
            }
        });

        questionCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (questionLayout.getVisibility() == View.VISIBLE) {
                    questionLayout.setVisibility(View.GONE);
                } else {
                    questionLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        takeTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the button while the ad runs stops the test from being started a second
                // time.
                takeTestButton.setVisibility(View.GONE);
                examLoadingBar.setVisibility(View.VISIBLE);
                // adsHelper is read when the button is tapped, not when the listener is made, so
                // the assignment further down in onCreate is in place by then.
                adsHelper.showAd(TimeandQuestionActivity.this, new AdsHelper.OnAdCompleteListener() {
                    @Override
                    public void onComplete() {
                        // Only the subject index travels in the intent; the other choices stay in
                        // the preferences. finish() removes this screen, so going back from the
                        // exam does not return here.
                        startActivity(new Intent(TimeandQuestionActivity.this, ExamActivity.class).putExtra("subpos", subjectPosition));
                        finish();
                    }
                }, "timequestionpref");
            }
        });

        // Loading begins when the screen opens, with no callback, ahead of the showAd call made on
        // tap.
        adsHelper = new AdsHelper(TimeandQuestionActivity.this);
        adsHelper.preload(TimeandQuestionActivity.this, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back; super is still called for every item, home
        // included.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
