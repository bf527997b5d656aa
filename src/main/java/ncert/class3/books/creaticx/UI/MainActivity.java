/*
 * Builds the home screen from four grids: subject, mock-test, question-set and tool cards. Each
 * grid has its own adapter, fed from string resources and icon arrays. The screen also asks for
 * storage permission and compares a version value saved in the "mysession" preferences to decide
 * whether to show a blocking update dialog. It preloads an interstitial ad and opens a privacy
 * page from the policy button. The bookmark and records cards show the interstitial first and
 * start their screens only from the ad helper's completion callback.
 */
package ncert.class3.books.creaticx.UI;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MockSubjectAdapter;
import app.adapters.OtherCardAdapter;
import app.adapters.SubjectAdapter;
import app.adapters.SubjectAdapter2;
import app.ads.AdsHelper;

import ncert.class3.books.creaticx.R;

public class MainActivity extends AppCompatActivity {

    public RecyclerView mainRecycler, mockRecycler, qsetRecycler, toolsRecycler;
    public SubjectAdapter2 subjectAdapter;
    public MockSubjectAdapter mockAdapter;
    public SubjectAdapter qsetAdapter;
    public OtherCardAdapter toolsAdapter;

    public CardView bookmarkCard, recordsCard;
    public ImageView policyButton;

    /**
     * Each icon array goes to its adapter together with its names: mainIcons with R.array.subjects
     * and toolIcons with toolNames.
     */
    public int[] mainIcons = {R.drawable.environmental,R.drawable.english,R.drawable.maths,R.drawable.hindi};
    public int[] toolIcons = {R.drawable.jointelegram,R.drawable.share,R.drawable.rateus,R.drawable.moreapps};
    /**
     * mockSubjects feeds both the mock-test grid and the question-set list.
     */
    public String[] mockSubjects,toolNames={"Join Telegram","Share","Rate Us","More apps"}, subjects;
    public SharedPreferences sessionPrefs;

    public AdsHelper adsHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        sessionPrefs = getSharedPreferences("mysession",
                Context.MODE_PRIVATE);

        mainRecycler = (RecyclerView) findViewById(R.id.mainrecycler);
        mainRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        mainRecycler.setHasFixedSize(true);

        mockRecycler = (RecyclerView) findViewById(R.id.mocktestrecycle);
        mockRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        mockRecycler.setHasFixedSize(true);

        qsetRecycler = (RecyclerView) findViewById(R.id.qsetrecycle);
        // The question-set list uses one column; the other grids use two.
        qsetRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        qsetRecycler.setHasFixedSize(true);


        toolsRecycler = (RecyclerView) findViewById(R.id.toolsrecycle);
        toolsRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        toolsRecycler.setHasFixedSize(true);

        bookmarkCard = (CardView) findViewById(R.id.bquestion);
        recordsCard = (CardView) findViewById(R.id.trecords);
        policyButton=(ImageView)findViewById(R.id.policy);

        subjects = getResources().getStringArray(R.array.subjects);

        mockSubjects = getResources().getStringArray(R.array.mocksubjects);


        // The request is made only when read permission is missing, and only on Android M and
        // later. Read and write are requested together under request code 100.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }

        }

        subjectAdapter = new SubjectAdapter2(this, subjects, mainIcons);
        mainRecycler.setAdapter(subjectAdapter);

        mockAdapter = new MockSubjectAdapter(this, mockSubjects);
        mockRecycler.setAdapter(mockAdapter);

        // The question-set list reuses the mock-test subject names.
        qsetAdapter = new SubjectAdapter(this, mockSubjects);
        qsetRecycler.setAdapter(qsetAdapter);

        toolsAdapter = new OtherCardAdapter(this, toolNames, toolIcons);
        toolsRecycler.setAdapter(toolsAdapter);

        // Only a stored value equal to this literal counts as current. Any other value, or none
        // stored, shows the update dialog.
        if(sessionPrefs.getString("newversion","").equals("1.6.CXEdu")){
            Log.d("Version_Check","Already Updated..");
        }
        else {
            AlertDialog.Builder alertDialog=new AlertDialog.Builder(this);
            alertDialog.setTitle("Update Available!!");
            // The message includes whatever version value is stored in preferences.
            String msg="Version_"+sessionPrefs.getString("newversion","")+" Available.Please update the application.";
            alertDialog.setMessage(msg);
            // The dialog cannot be cancelled and has only an Update button, so it stays until the
            // user taps it.
            alertDialog.setCancelable(false);
            DialogInterface.OnClickListener listener=new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    final String appPackageName = MainActivity.this.getPackageName();
                    // The store link is built from this app's own package name, so it follows the
                    // package without edits.
                    String url="https://play.google.com/store/apps/details?id=" + appPackageName;
                    Intent i=new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                    dialog.cancel();
                }
            };
            alertDialog.setPositiveButton("Update", listener);
            alertDialog.show();
        }

        adsHelper=new AdsHelper(this);
        // Preloading here lets the card taps below show an interstitial; no callback is passed for
        // the load.
        adsHelper.loadInterstitial(this, null);

        policyButton.setOnClickListener((view)->{
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The policy address comes from preferences, with a built-in fallback when none is
            // stored.
            intent.setData(Uri.parse(sessionPrefs.getString("policy","https://privacy.example/home")));
            startActivity(intent);
        });

        bookmarkCard.setOnClickListener((view) -> {
            // Navigation happens inside onComplete, so the new screen opens only when the ad
            // helper reports completion. The "mainpref" string is also handed to the helper.
            adsHelper.showInterstitial(this, new AdsHelper.AdCallback() {
                @Override
                public void onComplete() {
                    Intent intent = new Intent(MainActivity.this, BookmarkQuestionActivity.class);
                    startActivity(intent);
                }
            }, "mainpref");

        });

        recordsCard.setOnClickListener((view) -> {

            // Same ad-first flow as the bookmark card, ending at the test records screen.
            adsHelper.showInterstitial(this, new AdsHelper.AdCallback() {
                @Override
                public void onComplete() {
                    Intent intent = new Intent(MainActivity.this, TestRecordActivity.class);
                    startActivity(intent);
                }
            }, "mainpref");

        });
    }

}
