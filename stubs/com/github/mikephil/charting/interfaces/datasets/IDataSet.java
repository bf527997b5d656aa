// Stand-in for the chart library's data set type: the values' text size and colour.
package com.github.mikephil.charting.interfaces.datasets;

public interface IDataSet {
    void setValueTextSize(float size);

    void setValueTextColor(int colour);
}
