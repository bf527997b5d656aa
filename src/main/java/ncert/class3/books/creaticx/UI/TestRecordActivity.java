/*
 * Shows the saved test results, which are read from the SQLite table testrecord through
 * TestRecordDbHelper. Each row becomes a TestRecord, and the records are shown in a single-column
 * list; when there are none, an empty-state message is shown instead. loadRecords clears and
 * rebuilds the records list, so it needs records, dbHelper, recordRecycler and emptyView already
 * set. onCreate assigns all four before it calls loadRecords.
 */
package ncert.class3.books.creaticx.UI;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TestRecordAdapter;
import app.db.helper.TestRecordDbHelper;
import app.model.TestRecord;

import app.ads.AdsHelper;

import java.util.ArrayList;

import ncert.class3.books.creaticx.R;

public class TestRecordActivity extends AppCompatActivity {

    public SharedPreferences prefs;
    public Toolbar toolbar;
    public ArrayList<TestRecord> records;
    public TestRecordAdapter recordAdapter;
    public RecyclerView recordRecycler;
    public TextView emptyView;
    public TestRecordDbHelper dbHelper;
    public AdsHelper adHelper;



    /**
     * Rebuilds the list from scratch and sets a fresh adapter; clearing first keeps a repeated
     * call from duplicating rows.
     */
    public void loadRecords(){
        records.clear();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Columns are read by position from SELECT *. The testrecord table must therefore keep the
        // order id, correct, incorrect, skipped, time, date, questions, totaltime, takentime,
        // subject, chapter.
        Cursor cursor = db.rawQuery("SELECT * FROM testrecord",null);
        // The cursor starts before the first row, so moveToNext visits every row in query order,
        // and an empty table skips the loop entirely.
        while(cursor.moveToNext()){

            TestRecord pr = new TestRecord();
            pr.id = cursor.getInt(0);
            pr.correct = cursor.getInt(1);
            pr.incorrect = cursor.getInt(2);
            pr.skipped = cursor.getInt(3);
            pr.time = cursor.getString(4);
            pr.date = cursor.getString(5);
            pr.questions = cursor.getInt(6);
            pr.totalTime = cursor.getString(7);
            pr.takenTime = cursor.getString(8);
            pr.subject = cursor.getString(9);
            pr.chapter = cursor.getString(10);

            records.add(pr);
        }
        // The cursor is closed once every row has been copied into a TestRecord.
        cursor.close();

        // An empty result hides the list and shows the empty-state text; otherwise the reverse, so
        // only one of the two is visible.
        if(records.isEmpty()){
            emptyView.setVisibility(View.VISIBLE);
            recordRecycler.setVisibility(View.GONE);
        }else{
            emptyView.setVisibility(View.GONE);
            recordRecycler.setVisibility(View.VISIBLE);
            // A new adapter is built over the refreshed list on each load rather than notifying an
            // existing one.
            recordAdapter = new TestRecordAdapter(this, records);
            recordRecycler.setAdapter(recordAdapter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_record);
        Window window = this.getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.theme));

        prefs = getSharedPreferences("mysession", Context.MODE_PRIVATE);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The list and the database helper must exist before loadRecords runs, which clears the
        // list and opens the database.
        records = new ArrayList<>();
        dbHelper = new TestRecordDbHelper(this);

        recordRecycler = (RecyclerView) findViewById(R.id.testrecordrecycle);
        recordRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        recordRecycler.setHasFixedSize(true);
        emptyView = (TextView) findViewById(R.id.testrecordempty);

        adHelper = new AdsHelper(this);
        // The banner is placed into the bannerAds layout of this screen.
        adHelper.loadBanner(this,(RelativeLayout)  findViewById(R.id.bannerAds));

        loadRecords();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

}
