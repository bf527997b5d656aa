/*
 * Shows a downloaded PDF from the public Documents/NCERTCLASS3 folder and keeps page bookmarks for
 * each file in a database, listed in a bottom sheet. onCreate reads the file name and title from
 * the launching intent and opens the file in the PDF view, using a password from the "mysession"
 * preferences. It then fills the bookmark grid through loadBookmarks. The toolbar bookmark action
 * checks the current page against the stored rows for the same file name, inserts a new row when
 * none matches, and reloads the grid. The menu opens the bookmark sheet and its close button
 * collapses it.
 */
package ncert.class3.books.creaticx.UI;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.adapters.BookmarkAdapter;
import app.ads.AdsHelper;
import app.db.helper.BookmarkDbHelper;
import app.model.Score;

import java.io.File;
import java.util.ArrayList;

import ncert.class3.books.creaticx.R;

public class FinalpdfActivity extends AppCompatActivity {

    /**
     * The duplicate scan in onOptionsItemSelected sets this to 1, and it goes back to 0 only after
     * the "already bookmarked" message. So it is 0 whenever a scan starts.
     */
    public int alreadyBookmarked;

    /**
     * pdfName is the file name inside the download folder and also the key for bookmark rows;
     * fileName is used only as the toolbar title.
     */
    public String pdfName,fileName;

    public SharedPreferences sessionPrefs;
    public Toolbar toolbar;
    public PDFView pdfView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finalpdf);
        sessionPrefs = getSharedPreferences("mysession",
                Context.MODE_PRIVATE);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        pdfView=(PDFView)findViewById(R.id.pdfView);

        bookmarkDbHelper=new BookmarkDbHelper(this);
        bookmarks=new ArrayList<Score>();

        bookmarkLayout=(CoordinatorLayout)findViewById(R.id.bookmarklay);

        sheetBehavior= BottomSheetBehavior.from(bookmarkLayout);

        bookmarkList=(RecyclerView)findViewById(R.id.bookmarklist);
        bookmarkList.setLayoutManager(new GridLayoutManager(this,4));
        bookmarkList.setHasFixedSize(true);

        closeButton=(ImageView) findViewById(R.id.bsclose);

        emptyText=(TextView)findViewById(R.id.emptytext);


        Bundle extras = getIntent().getExtras();
        // The defaults apply when a key is absent from the extras.
        pdfName = extras.getString("pdfname","sample.pdf");
        fileName=extras.getString("filename","English");
        toolbar.setTitle(fileName);

        // The file must already be in Documents/NCERTCLASS3 on shared storage under pdfName;
        // nothing here fetches it.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()+"/NCERTCLASS3/"+pdfName);

        adsHelper=new AdsHelper(FinalpdfActivity.this);
        adsHelper.showBanner(this, (RelativeLayout) findViewById(R.id.bannerAds));

        if(file.exists()){
            Uri path = null;
            // From Android N on, a content URI from the FileProvider with this authority is used;
            // older versions get a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                path = FileProvider.getUriForFile(this, "ncert.class3.books.creaticx.fileprovider", file);
            }
            else
                path = Uri.fromFile(file);
            // Opens at the first page with annotations rendered, a scroll handle and a spacing of
            // 10 between pages; the password is read from preferences.
            pdfView.fromUri(path)
                    .defaultPage(0)
                    .enableAnnotationRendering(true)
                    .scrollHandle(new DefaultScrollHandle(this))
                    .password(sessionPrefs.getString("pdfpassword",""))
                    .spacing(10)
                    .load();
        }else {
            Toast.makeText(FinalpdfActivity.this, "First Download file", Toast.LENGTH_SHORT).show();
            // finish() only schedules the close, so onCreate still goes on to loadBookmarks and to
            // setting up the close button.
            finish();
        }
        loadBookmarks();
        // Collapsing the sheet hides the bookmark grid again; the bookmark list menu action
        // expands it.
        closeButton.setOnClickListener((view)->{
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        if(item.getItemId()==R.id.bookmark){
            String file = pdfName;
            // getCurrentPage counts from zero, while rows store page numbers counted from one.
            // Viewing the first page gives 0 here, which matches a stored 1.
            int page=pdfView.getCurrentPage();
            // Scans every row for this file. Column 1 holds the page number, which matches the
            // insert order of file, then page.
            Cursor cr = bookmarkDbHelper.queryByFilename(file);
            while (cr.moveToNext()){
                int pg=cr.getInt(1);
                if(page+1==pg)
                {
                    alreadyBookmarked=1;
                }
            }
            cr.close();
            if(alreadyBookmarked==0){
                int pageNumber = page + 1;
                // Values are bound so that file names with quotes are stored as they are
                String qry = "INSERT INTO bookmark VALUES(?,?)";
                Log.d("qry", qry);
                // The page number is stored as its decimal string; for example, page index 4 gives
                // "5". Reads take the same column back with getInt.
                bookmarkDbHelper.getWritableDatabase().execSQL(qry, new Object[]{file, String.valueOf(pageNumber)});
                Log.d("msg", "inserted...");

                Toast.makeText(this,"Add To Favourites.",Toast.LENGTH_SHORT).show();

                // Reloading makes the sheet show the new page at once.
                loadBookmarks();
            }
            else if(alreadyBookmarked==1){
                Toast.makeText(this,"Already Bookmarked.",Toast.LENGTH_SHORT).show();
                // Resetting the flag lets the next tap scan from a clean state.
                alreadyBookmarked=0;
            }
        }
        if(item.getItemId()==R.id.showbookmark){
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        return super.onOptionsItemSelected(item);
    }

    public BookmarkDbHelper bookmarkDbHelper;
    public ArrayList<Score> bookmarks;
    public RecyclerView bookmarkList;
    public CoordinatorLayout bookmarkLayout;
    public BottomSheetBehavior sheetBehavior;
    public ImageView closeButton;
    public BookmarkAdapter bookmarkAdapter;
    public TextView emptyText;
    public AdsHelper adsHelper;
    /**
     * Rebuilds the in-memory list from all rows for pdfName on every call, so repeated calls do
     * not duplicate entries. It then shows either the empty text or the grid, and gives the grid a
     * new adapter each time.
     */
    public void loadBookmarks(){
        bookmarks.clear();
        Cursor cr=bookmarkDbHelper.queryByFilename(pdfName);
        while (cr.moveToNext()){
            Score bs=new Score();
            bs.value = cr.getInt(1);
            bookmarks.add(bs);
        }
        cr.close();

        if(bookmarks.isEmpty()){
            emptyText.setVisibility(View.VISIBLE);
            bookmarkList.setVisibility(View.GONE);
        }
        else {
            bookmarkList.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            bookmarkAdapter=new BookmarkAdapter(this,bookmarks);
            bookmarkList.setAdapter(bookmarkAdapter);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater =getMenuInflater();
        inflater.inflate(R.menu.pdftool,menu);
        return super.onCreateOptionsMenu(menu);
    }
}
