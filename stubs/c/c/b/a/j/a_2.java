// Stand-in for the chart library's colour templates: a a palette, b a palette as a list.
package c.c.b.a.j;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public static final int[] a = {Color.rgb(46, 125, 50), Color.rgb(158, 158, 158), Color.rgb(198, 40, 40)};

    public static List<Integer> b(int[] colours) {
        List<Integer> list = new ArrayList<>();
        for (int colour : colours) {
            list.add(colour);
        }
        return list;
    }
}
