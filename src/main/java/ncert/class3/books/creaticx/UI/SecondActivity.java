/*
 * Lists the chapters of one subject, which it fetches from the server. The subject name comes from
 * the launching intent's "subject" extra and is also used as the toolbar title. onCreate shows the
 * progress loader and then posts a request to getallbooks.php. The reply and any error go to
 * SubjectsResponseListener and SubjectsErrorListener, which are given this activity. Nothing in
 * this class fills items or hides the loader itself.
 */
package ncert.class3.books.creaticx.UI;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.handlers.SubjectsErrorListener;
import app.handlers.SubjectsRequest;
import app.handlers.SubjectsResponseListener;
import app.adapters.FileAdapter;
import app.model.Chapter;
import app.ads.AdsHelper;

import java.io.File;
import java.util.ArrayList;

import ncert.class3.books.creaticx.R;

public class SecondActivity extends AppCompatActivity {

    public SharedPreferences prefs;
    public Toolbar toolbar;
    public ArrayList<Chapter> items;
    public FileAdapter fileAdapter;
    public RecyclerView fileRecycler;
    public ProgressBar loader;
    public String subject;
    public AdsHelper adHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        prefs = getSharedPreferences("mysession", Context.MODE_PRIVATE);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        fileRecycler = (RecyclerView) findViewById(R.id.filerecycle);
        fileRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        fileRecycler.setHasFixedSize(true);
        loader = (ProgressBar) findViewById(R.id.loader);
        items = new ArrayList<Chapter>();

        Bundle b = getIntent().getExtras();
        // When the extras lack a "subject" key the screen falls back to "maths", shown in upper
        // case as "MATHS".
        subject = b.getString("subject","maths");
        toolbar.setTitle(subject.toUpperCase());


        adHelper = new AdsHelper(this);
        adHelper.setupAds(this,null);

        // The loader is made visible before the request is queued, so it shows for the whole wait.
        loader.setVisibility(View.VISIBLE);

        // A new Volley queue is created each time this screen is created.
        RequestQueue queue = Volley.newRequestQueue(this);

        // The URL is MAIN_URL + u1 + "/" + u2 + "/getallbooks.php", built from string resources;
        // File.separator is "/" on Android, so the parts form a URL path.
        Request<String> request = new SubjectsRequest(this, Request.Method.POST,
                getResources().getString(R.string.MAIN_URL)+getResources().getString(R.string.u1)+File.separator+getResources().getString(R.string.u2)
                        +File.separator+"getallbooks.php", new SubjectsResponseListener(this), new SubjectsErrorListener(this));

        // The first attempt times out after 5000 ms; Volley's default retry count and backoff
        // multiplier apply to any later attempts.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue.add(request);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

}
