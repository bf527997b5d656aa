// Stand-in for the chart library's chart base (a renderer is not rebuilt here): a View that holds its data and
// its animator v, and redraws nothing.
package c.c.b.a.b;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class a_2 extends View {
    public final c.c.b.a.a.a_2 v = new c.c.b.a.a.a_2(animation -> invalidate());
    public c.c.b.a.d.c_2 data;

    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(c.c.b.a.d.c_2 data) {
        this.data = data;
        invalidate();
    }
}
