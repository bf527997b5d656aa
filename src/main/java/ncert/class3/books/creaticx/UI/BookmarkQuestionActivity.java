/*
 * Lists bookmarked questions. onCreate sets up the toolbar, recycler and banner, then
 * loadBookmarks reads every row from BookmarkQuestionDbHelper into BookmarkQuestion objects. It
 * then shows them through a new adapter, or shows the empty-state text when there are none. The
 * views and the helper must exist before loadBookmarks runs, since it uses them directly.
 */
package ncert.class3.books.creaticx.UI;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BookmarkQuestionAdapter;
import app.db.helper.BookmarkQuestionDbHelper;
import app.model.BookmarkQuestion;

import app.ads.AdsHelper;

import java.util.ArrayList;

import ncert.class3.books.creaticx.R;

public class BookmarkQuestionActivity extends AppCompatActivity {

    public Toolbar toolbar;


    public RecyclerView recyclerView;
    public BookmarkQuestionAdapter adapter;
    public ArrayList<BookmarkQuestion> bookmarks;
    public BookmarkQuestionDbHelper dbHelper;
    public TextView tvEmpty;

    public SharedPreferences sharedPreferences;

    public AdsHelper adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark_question);
        getWindow().setStatusBarColor(getResources().getColor(R.color.theme));
        sharedPreferences = getSharedPreferences("mysession", Context.MODE_PRIVATE);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // enable the home (up) button on the toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        bookmarks = new ArrayList<>();
        dbHelper = new BookmarkQuestionDbHelper(BookmarkQuestionActivity.this);

        recyclerView = (RecyclerView) findViewById(R.id.bqrecycler);
        // A grid with span 1 lays the items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(BookmarkQuestionActivity.this, 1));
        recyclerView.setHasFixedSize(true);

        tvEmpty = (TextView) findViewById(R.id.bqempty);

        adManager = new AdsHelper(BookmarkQuestionActivity.this);
        // banner ad
        RelativeLayout bannerLayout = (RelativeLayout) findViewById(R.id.bannerAds);
        AdsHelper.showBanner(BookmarkQuestionActivity.this , bannerLayout);

        // Runs last, after dbHelper, recyclerView and tvEmpty are assigned, because it reads all
        // three.
        loadBookmarks();

    }

    /**
     * Can run again to refresh, since the list is cleared first and rows are not duplicated. The
     * cursor starts before the first row, so moveToNext reads each row once and an empty table
     * skips the loop. Indices 0 to 8 follow the column order of the bookmarkquestion table.
     */
    public void loadBookmarks() {
        bookmarks.clear();
        Cursor cursor = dbHelper.getAllBookmarks();

        while (cursor.moveToNext()) {
            BookmarkQuestion bq = new BookmarkQuestion();
            bq.id=(cursor.getInt(0));
            bq.chapter=(cursor.getString(1));
            bq.questionText=(cursor.getString(2));
            bq.optionA=(cursor.getString(3));
            bq.optionB=(cursor.getString(4));
            bq.optionC=(cursor.getString(5));
            bq.optionD=(cursor.getString(6));
            bq.answer=(cursor.getString(7));
            bq.subject=(cursor.getString(8));
            bookmarks.add(bq);
        }
        cursor.close();

        // An empty table hides the list and shows tvEmpty. Otherwise a fresh adapter is built on
        // each call, replacing any earlier one.
        if (bookmarks.isEmpty()) {
            tvEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter = new BookmarkQuestionAdapter(BookmarkQuestionActivity.this, bookmarks);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // There is no break, so after onBackPressed control falls out of the switch to the
            // superclass call. Other items go straight there.
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
