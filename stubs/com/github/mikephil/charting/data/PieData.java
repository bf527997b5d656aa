// Stand-in for the chart library's pie data: one data set.
package com.github.mikephil.charting.data;

public class PieData extends ChartData {
    public PieData(PieDataSet dataSet) {
        mDataSets.add(dataSet);
    }
}
