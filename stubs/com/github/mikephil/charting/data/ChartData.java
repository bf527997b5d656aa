// Stand-in for the chart library's chart data: its data sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartData {
    public final List<IDataSet> mDataSets = new ArrayList<>();
}
