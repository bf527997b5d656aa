// Stand-in for the chart library's colour templates: the palette that the result chart takes (which of the
// library's palettes the app took is not known: this one holds green, grey and red), and a palette as a list.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class ColorTemplate {
    public static final int[] RESULT_COLORS = {Color.rgb(46, 125, 50), Color.rgb(158, 158, 158), Color.rgb(198, 40, 40)};

    public static List<Integer> createColors(int[] colours) {
        List<Integer> list = new ArrayList<>();
        for (int colour : colours) {
            list.add(colour);
        }
        return list;
    }
}
