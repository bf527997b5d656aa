/*
 * Shows the outcome of a finished quiz, using counts that are read from the "mysession" shared
 * preferences. It reads the score, the wrong count, the question total and the timing values. The
 * skipped count is never stored; it is derived as qno − (score + wrongs) each time it is needed.
 * That derived value feeds a pie chart of right, skipped and wrong answers and two sets of count
 * labels. A seven-column grid of per-question analysis comes from QuestionAnalysisAdapter.
 */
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

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Utils;

import app.ads.AdsHelper;
import app.adapters.QuestionAnalysisAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import ncert.class3.books.creaticx.R;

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

        // The same "mysession" file is opened by the other screens; here it is only read, using
        // the keys score, wrongs, qno, mno, ttm and tts.
        prefs = getSharedPreferences("mysession", Context.MODE_PRIVATE);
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

        // With percent values the slices are labelled as shares of the total rather than raw
        // counts, e.g. score 12, wrongs 5, qno 20 gives Right 60%, Skipped 15%, Wrong 25%.
        chart.setUsePercentValues(true);
        chart.setExtraLeftOffset(5.f);
        chart.setExtraTopOffset(10.f);
        chart.setExtraRightOffset(5.f);
        chart.setExtraBottomOffset(5.f);
        chart.setDragDecelerationFrictionCoef(.95f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleRadius(61f);

        ArrayList<PieEntry> yValues = new ArrayList<>();
        PieEntry pe1 = new PieEntry(prefs.getInt("score",0) , "Right");
        yValues.add(pe1);
        // Skipped is qno minus answered questions, with qno defaulting to 20; e.g. qno 20, score
        // 12, wrongs 5 gives 20 − 17 = 3. Entries are added in the order Right, Skipped, Wrong,
        // and slice colours are matched to entries by this index.
        PieEntry pe3 = new PieEntry(prefs.getInt("qno",20)-(prefs.getInt("score",0)+prefs.getInt("wrongs",0)) , "Skipped");
        yValues.add(pe3);

        PieEntry pe2 = new PieEntry(prefs.getInt("wrongs",0) , "Wrong");
        yValues.add(pe2);

        // animate the chart's Y phase from 0 to 1 over three seconds
        ChartAnimator chartAnimator = chart.mAnimator;
        // Attaching the chart animator's own update listener is what redraws the chart as phaseY
        // moves from 0 to 1; without it the value would change with nothing repainted.
        ObjectAnimator phaseAnimator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0f, 1f);
        phaseAnimator.setInterpolator(Easing.EaseInOutQuad);
        phaseAnimator.setDuration(3000);
        phaseAnimator.addUpdateListener(chartAnimator.mListener);
        phaseAnimator.start();

        // create pie data set
        PieDataSet dataSet = new PieDataSet(yValues, "Questions");
        // Slice gap and selection shift are given in dp and converted, so they keep the same
        // physical size on screens of any density.
        dataSet.mSliceSpace = Utils.convertDpToPixel(3f);
        dataSet.mShift = Utils.convertDpToPixel(5f);
        dataSet.mColors = ColorTemplate.createColors(ColorTemplate.RESULT_COLORS);

        // instantiate pie data object now
        ChartData data = new PieData(dataSet);
        // These loops style every data set in the PieData; here there is just the one "Questions"
        // set.
        for (Iterator iterator = data.mDataSets.iterator(); iterator.hasNext(); ) {
            ((IDataSet) iterator.next()).setValueTextSize(10f);
        }
        for (Iterator iterator = data.mDataSets.iterator(); iterator.hasNext(); ) {
            ((IDataSet) iterator.next()).setValueTextColor(Color.YELLOW);
        }

        chart.setData(data);



        // The stored counts are ints, so ".0" is appended to show them in decimal form, e.g. 12
        // becomes "12.0" and the total reads "Out of 20.0".
        scoreText.setText(prefs.getInt("score", 15)+".0");
        outOfText.setText(new StringBuilder("Out of ").append(prefs.getInt("qno", 20)).append(".0").toString());

        correctGraphText.setText(""+prefs.getInt("score", 0));
        skipGraphText.setText(""+(
                prefs.getInt("qno", 20) -(prefs.getInt("score", 0)+
                        prefs.getInt("wrongs", 0)
                )));
        wrongGraphText.setText(""+prefs.getInt("wrongs", 0));

        // An mno of 999 selects the untimed label; any other value shows the stored minutes ttm
        // and seconds tts, e.g. "Time Taken : 4 min 30 sec".
        if(prefs.getInt("mno",0)==999){
            takenTimeText.setText("No Time Limit");
        }else {
            takenTimeText.setText(new StringBuilder("Time Taken : ").append(prefs.getInt("ttm", 0)).append(" min ").append(prefs.getInt("tts", 0)).append(" sec").toString());
        }

        correctCountView.setText(""+prefs.getInt("score", 0));
        skippedCountView.setText(""+(
                prefs.getInt("qno", 20) -(prefs.getInt("score", 0)+
                    prefs.getInt("wrongs", 0)
                )));
        incorrectCountView.setText(""+prefs.getInt("wrongs", 0));
        questionRecycler = (RecyclerView)findViewById(R.id.questionrecycle);
        // Seven question cells per row.
        questionRecycler.setLayoutManager(new GridLayoutManager(this,7));
        questionRecycler.setHasFixedSize(true);
        adapter = new QuestionAnalysisAdapter(this);
        questionRecycler.setAdapter(adapter);


        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing just finishes this screen; nothing is written back to the preferences.
                finish();
            }
        });

        // Ads are set up last, after all views and the chart are filled.
        adHelper = new AdsHelper(this);
        adHelper.setupAds(this,null);
    }
}
