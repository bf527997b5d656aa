/*
 * Loads quiz questions for the subject and chapter stored in the "mysession" preferences and shows
 * them one per page in a view pager. It reuses the shared DatabaseManager instance, creating it on
 * first use, and opens its database for writing. It then builds a SELECT from the two preference
 * values and passes the returned list to the pager adapter. A banner ad is shown on the same
 * screen.
 */
package ncert.class3.books.creaticx.UI;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.adapters.QuestionPagerAdapter2;
import app.ads.AdsHelper;
import app.db.DatabaseManager;
import app.db.helper.BookmarkQuestionDbHelper;
import app.model.Question;

import java.util.ArrayList;

import ncert.class3.books.creaticx.R;

public class QuestionActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public SharedPreferences sessionPrefs;
    public ViewPager pager;
    public QuestionPagerAdapter2 pagerAdapter;
    public DatabaseManager questionDbHelper;
    public ArrayList<Question> questions;
    public BookmarkQuestionDbHelper favoritesStore;
    public int alreadyBookmarked;
    public AdsHelper adsHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        sessionPrefs = getSharedPreferences("mysession",
                Context.MODE_PRIVATE);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        pager = (ViewPager) findViewById(R.id.viewpager);
        questions = new ArrayList<>();

        // Shared question database, opened for writing
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager(this);
        }
        questionDbHelper=DatabaseManager.instance;
        // The writable database is assigned to the shared instance each time this screen opens,
        // before query runs.
        questionDbHelper.database = questionDbHelper.helper.getWritableDatabase();

        favoritesStore=new BookmarkQuestionDbHelper(this);

        String query;
        // setsubject picks the table: 0 Maths, 1 Science, 2 GK, 3 Computer, 4 English, and
        // anything else Maths. A setchapter of 0, which is also the default, selects the whole
        // table; any other value filters on the chapter column.
        if (sessionPrefs.getInt("setsubject", 0) == 0) {
            if (sessionPrefs.getInt("setchapter", 0) == 0) {
                // ORDER BY RANDOM() gives a new question order on every visit.
                query = String.format("SELECT * FROM CBSE_MATHS ORDER BY RANDOM()");
            } else {
                // This branch runs only when setchapter holds a nonzero value, so the fallback of
                // 1 in this read is never used.
                query = String.format("SELECT * FROM CBSE_MATHS where chapter= "+sessionPrefs.getInt("setchapter",1)+" ORDER BY RANDOM()");
            }
        } else if (sessionPrefs.getInt("setsubject", 0) == 1) {
            if (sessionPrefs.getInt("setchapter", 0) == 0) {
               query = String.format("SELECT * FROM CBSE_SCIENCE ORDER BY RANDOM()");
            } else {
                // Example: setsubject 1 with setchapter 3 gives SELECT * FROM CBSE_SCIENCE where
                // chapter= 3 ORDER BY RANDOM().
                query = String.format("SELECT * FROM CBSE_SCIENCE where chapter= "+sessionPrefs.getInt("setchapter",1)+" ORDER BY RANDOM()");
            }
        }
        else if (sessionPrefs.getInt("setsubject", 0) == 2) {
            if (sessionPrefs.getInt("setchapter", 0) == 0) {
                query = String.format("SELECT * FROM CBSE_GK ORDER BY RANDOM()");
            } else {
                query = String.format("SELECT * FROM CBSE_GK where chapter= "+sessionPrefs.getInt("setchapter",1)+" ORDER BY RANDOM()");
            }
        }
        else if (sessionPrefs.getInt("setsubject", 0) == 3) {
            if (sessionPrefs.getInt("setchapter", 0) == 0) {
                query = String.format("SELECT * FROM CBSE_COMPUTER ORDER BY RANDOM()");
            } else {
                query = String.format("SELECT * FROM CBSE_COMPUTER where chapter= "+sessionPrefs.getInt("setchapter",1)+" ORDER BY RANDOM()");
            }
        }
        else if (sessionPrefs.getInt("setsubject", 0) == 4) {
            if (sessionPrefs.getInt("setchapter", 0) == 0) {
                query = String.format("SELECT * FROM CBSE_ENGLISH ORDER BY RANDOM()");
            } else {
                query = String.format("SELECT * FROM CBSE_ENGLISH where chapter= "+sessionPrefs.getInt("setchapter",1)+" ORDER BY RANDOM()");
            }
        }
        else {
            if (sessionPrefs.getInt("setchapter", 0) == 0) {
                // Unknown subject values use the Maths table, the same as subject 0.
                query = String.format("SELECT * FROM CBSE_MATHS ORDER BY RANDOM()");
            } else {
                query = String.format("SELECT * FROM CBSE_MATHS where chapter= "+sessionPrefs.getInt("setchapter",1)+" ORDER BY RANDOM()");
            }
        }

        // The list from the shared manager replaces the empty list created above.
        questions=questionDbHelper.query(query);

        adsHelper=new AdsHelper(this);
        adsHelper.showBanner(this, (RelativeLayout) findViewById(R.id.bannerAds));

        pagerAdapter = new QuestionPagerAdapter2(this, questions);
        pager.setAdapter(pagerAdapter);
        // The pager starts on the first question of the shuffled list.
        pager.setCurrentItem(0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
