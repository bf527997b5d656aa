/*
 * Shows the list of question sets in a single column through one adapter and preloads an
 * interstitial. When a result comes back for request code 99, a fresh adapter replaces the old
 * one, so the list is built again.
 */
package ncert.class3.books.creaticx.UI;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.QuestionSetAdapter;
import app.ads.AdsHelper;

import ncert.class3.books.creaticx.R;

public class QsetChooseActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public SharedPreferences sessionPrefs;
    public QuestionSetAdapter qsetAdapter;
    public RecyclerView recycler;

    public AdsHelper adsHelper;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qset_choose);
        sessionPrefs = getSharedPreferences("mysession",
                Context.MODE_PRIVATE);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        recycler = (RecyclerView) findViewById(R.id.recycle);
        recycler.setLayoutManager(new GridLayoutManager(this, 1));
        recycler.setHasFixedSize(true);
        qsetAdapter = new QuestionSetAdapter(this);
        recycler.setAdapter(qsetAdapter);

        adsHelper=new AdsHelper(this);
        adsHelper.loadInterstitial(this, null);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 99 triggers the rebuild. Result code and data are ignored, so a
        // cancelled return also rebuilds.
        if(requestCode==99){
            // A new adapter is created rather than notifying the old one, so whatever the adapter
            // sets up in its constructor is done again.
            qsetAdapter = new QuestionSetAdapter(this);
            recycler.setAdapter(qsetAdapter);
        }

    }
}
