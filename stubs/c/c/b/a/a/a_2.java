// Stand-in for the chart library's animator: the phase that an ObjectAnimator drives, and a the listener that
// redraws the chart.
package c.c.b.a.a;

import android.animation.ValueAnimator;

public class a_2 {
    public final ValueAnimator.AnimatorUpdateListener a;
    public float phaseY = 1f;

    public a_2(ValueAnimator.AnimatorUpdateListener listener) {
        a = listener;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phase) {
        phaseY = phase;
    }
}
