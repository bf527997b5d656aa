/*
 * Lists the chapters of one question-set subject. The subject index arrives as the "subpos" extra
 * and chooses both the toolbar title and the chapter string array. The index and the chapters are
 * then handed together to the list adapter, and an interstitial is preloaded.
 */
package ncert.class3.books.creaticx.UI;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ChapterListAdapter;
import app.ads.AdsHelper;

import ncert.class3.books.creaticx.R;

public class QsetChapterActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public RecyclerView chapterRecycler;
    public ChapterListAdapter chapterAdapter;
    public SharedPreferences sessionPrefs;
    /**
     * The index means 0 Maths, 1 Science, 2 GK, 3 Computer and 4 English, the same order
     * QuestionActivity uses for the "setsubject" preference.
     */
    public int subjectPos;
    public String[] chapters;

    public AdsHelper adsHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qset_chapter);
        sessionPrefs = getSharedPreferences("mysession",
                Context.MODE_PRIVATE);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        chapterRecycler = (RecyclerView) findViewById(R.id.recycle);
        chapterRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        chapterRecycler.setHasFixedSize(true);

        Bundle bundle = getIntent().getExtras();
        // A missing extra gives 0, which selects Maths.
        subjectPos = bundle.getInt("subpos", 0);

        if (subjectPos == 0) {
            toolbar.setTitle("Maths");
            chapters=getResources().getStringArray(R.array.maths_chapters);
        } else if (subjectPos == 1) {
            toolbar.setTitle("Science");
            chapters=getResources().getStringArray(R.array.science_chapter);
        } else if (subjectPos == 2) {
            toolbar.setTitle("GK");
            chapters=getResources().getStringArray(R.array.gk_chapters);
        } else if (subjectPos == 3) {
            toolbar.setTitle("Computer");
            chapters=getResources().getStringArray(R.array.computer_chapters);
        }else if (subjectPos == 4) {
            toolbar.setTitle("English");
            chapters=getResources().getStringArray(R.array.english_chapters);
        }
        else {
            // Any index outside 0 to 4 falls back to Maths; for example, 7 shows the Maths
            // chapters.
            toolbar.setTitle("Maths");
            chapters=getResources().getStringArray(R.array.maths_chapters);
        }


        adsHelper=new AdsHelper(this);
        adsHelper.loadInterstitial(this, null);
        // The adapter gets the subject index along with the chapter names.
        chapterAdapter = new ChapterListAdapter(this, chapters, subjectPos);
        chapterRecycler.setAdapter(chapterAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow acts like Back, and the call still falls through to super.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
