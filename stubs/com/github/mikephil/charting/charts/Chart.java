// Stand-in for the chart library's chart base (a renderer is not rebuilt here): a View that holds its data and
// its animator, and redraws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.ChartData;

public class Chart extends View {
    public final ChartAnimator mAnimator = new ChartAnimator(animation -> invalidate());
    public ChartData mData;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(ChartData data) {
        mData = data;
        invalidate();
    }
}
