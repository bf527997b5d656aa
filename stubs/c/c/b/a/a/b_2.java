// Stand-in for the chart library's easing: a, ease in and out.
package c.c.b.a.a;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class b_2 {
    public static final TimeInterpolator a = new AccelerateDecelerateInterpolator();
}
