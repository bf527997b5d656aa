// Stand-in for the chart library's utilities: d converts dp to pixels.
package c.c.b.a.j;

import android.content.res.Resources;

public class f {
    public static float d(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
