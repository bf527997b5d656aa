package ncert.class3.books.creaticx.UI;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.c.b.a.d.g;
import c.c.b.a.d.h;
import c.c.b.a.g.a.d_2;
import c.c.b.a.j.f;

import com.github.mikephil.charting.charts.PieChart;

import app.ads.AdsHelper;
import app.adapters.QuestionAnalysisAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import ncert.class3.books.creaticx.R;

/**
 * Shows the result of the last test from the "mysession" prefs: "score" (right), "wrongs", "qno"
 * (question count), plus "mno", "ttm" and "tts" for timing.
 */
public class ResultActivity extends AppCompatActivity {

    public SharedPreferences prefs;
    public TextView scoreText,outOfText,correctCountView,incorrectCountView,skippedCountView,takenTimeText,correctGraphText,wrongGraphText,skipGraphText;
    public ImageView closeButton;
    public RecyclerView questionRecycler;
    public QuestionAnalysisAdapter adapter;
    public PieChart chart;
    public AdsHelper adHelper;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        Window window = this.getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.theme));

        prefs = getSharedPreferences("mysession", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        scoreText = (TextView) findViewById(R.id.scoreno);
        outOfText = (TextView) findViewById(R.id.outofno);
        closeButton = (ImageView) findViewById(R.id.closeresult);
        takenTimeText = (TextView) findViewById(R.id.takentime);
        correctGraphText = (TextView) findViewById(R.id.graphcorrect);
        wrongGraphText = (TextView) findViewById(R.id.graphwrong);
        skipGraphText = (TextView) findViewById(R.id.graphskip);
        correctCountView = (TextView) findViewById(R.id.correctQA);
        incorrectCountView = (TextView) findViewById(R.id.incorrectQA);
        skippedCountView = (TextView) findViewById(R.id.skippedQA);
        chart = (PieChart) findViewById(R.id.chart);

        chart.setUsePercentValues(true);
        chart.setExtraLeftOffset(5.f);
        chart.setExtraTopOffset(10.f);
        chart.setExtraRightOffset(5.f);
        chart.setExtraBottomOffset(5.f);
        chart.setDragDecelerationFrictionCoef(.95f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleRadius(61f);

        ArrayList<h> yValues = new ArrayList<>();
        // The entries are added in the order Right, Skipped, Wrong, and the chart keeps that
        // order.
        h pe1 = new h(prefs.getInt("score",0) , "Right");
        yValues.add(pe1);
        // Skipped is derived as qno minus (score + wrongs). For example, qno 20, score 12 and
        // wrongs 5 give 3. A missing qno counts as 20.
        h pe3 = new h(prefs.getInt("qno",20)-(prefs.getInt("score",0)+prefs.getInt("wrongs",0)) , "Skipped");
        yValues.add(pe3);

        h pe2 = new h(prefs.getInt("wrongs",0) , "Wrong");
        yValues.add(pe2);

        // animate the chart's Y phase from 0 to 1 over three seconds
        c.c.b.a.a.a_2 chartAnimator = ((c.c.b.a.b.a_2) chart).v;
        // ObjectAnimator finds the setter from the name "phaseY" at runtime, so a rename on the
        // target fails silently rather than at compile time.
        ObjectAnimator phaseAnimator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0f, 1f);
        phaseAnimator.setInterpolator(c.c.b.a.a.b_2.a);
        phaseAnimator.setDuration(3000);
        phaseAnimator.addUpdateListener(chartAnimator.a);
        phaseAnimator.start();

        // create pie data set
        g dataSet = new g(yValues, "Questions");
        dataSet.u = f.d(3f);
        dataSet.v = f.d(5f);
        dataSet.a = c.c.b.a.j.a_2.b(c.c.b.a.j.a_2.a);

        // instantiate pie data object now
        c.c.b.a.d.c_2 data = new c.c.b.a.d.f(dataSet);
        for (Iterator iterator = data.i_2.iterator(); iterator.hasNext(); ) {
            ((d_2) iterator.next()).s(10f);
        }
        for (Iterator iterator = data.i_2.iterator(); iterator.hasNext(); ) {
            ((d_2) iterator.next()).R(Color.YELLOW);
        }

        chart.setData(data);



        scoreText.setText(prefs.getInt("score", 15)+".0");
        // The integer qno is shown with ".0" appended as text, so 20 shows as "Out of 20.0".
        outOfText.setText(new StringBuilder("Out of ").append(prefs.getInt("qno", 20)).append(".0").toString());

        correctGraphText.setText(""+prefs.getInt("score", 0));
        // This uses the same skipped formula as the chart entry and the count below, and the three
        // must stay in step.
        skipGraphText.setText(""+(
                prefs.getInt("qno", 20) -(prefs.getInt("score", 0)+
                        prefs.getInt("wrongs", 0)
                )));
        wrongGraphText.setText(""+prefs.getInt("wrongs", 0));

        // An "mno" of 999 marks a test without a time limit, and then ttm and tts are not shown.
        if(prefs.getInt("mno",0)==999){
            takenTimeText.setText("No Time Limit");
        }else {
            // For example, ttm 4 and tts 30 give "Time Taken : 4 min 30 sec".
            takenTimeText.setText(new StringBuilder("Time Taken : ").append(prefs.getInt("ttm", 0)).append(" min ").append(prefs.getInt("tts", 0)).append(" sec").toString());
        }

        correctCountView.setText(""+prefs.getInt("score", 0));
        skippedCountView.setText(""+(
                prefs.getInt("qno", 20) -(prefs.getInt("score", 0)+
                    prefs.getInt("wrongs", 0)
                )));
        incorrectCountView.setText(""+prefs.getInt("wrongs", 0));
        questionRecycler = (RecyclerView)findViewById(R.id.questionrecycle);
        // Question results are laid out seven per row.
        questionRecycler.setLayoutManager(new GridLayoutManager(this,7));
        questionRecycler.setHasFixedSize(true);
        adapter = new QuestionAnalysisAdapter(this);
        questionRecycler.setAdapter(adapter);


        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adHelper = new AdsHelper(this);
        adHelper.setupAds(this,null);
    }
}
