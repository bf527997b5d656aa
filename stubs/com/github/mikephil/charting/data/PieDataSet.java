// Stand-in for the chart library's pie data set: entries, label, slice space, selection shift, colours and the
// values' text size and colour.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public class PieDataSet implements IDataSet {
    public final List<PieEntry> mEntries;
    public final String mLabel;
    public float mSliceSpace;
    public float mShift;
    public List<Integer> mColors;
    public float mValueTextSize;
    public int mValueColor;

    public PieDataSet(List<PieEntry> entries, String label) {
        mEntries = entries;
        mLabel = label;
    }

    @Override
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    @Override
    public void setValueTextColor(int colour) {
        mValueColor = colour;
    }
}
