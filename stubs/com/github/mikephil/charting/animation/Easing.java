// Stand-in for the chart library's easing functions: ease in and out.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class Easing {
    public static final TimeInterpolator EaseInOutQuad = new AccelerateDecelerateInterpolator();
}
