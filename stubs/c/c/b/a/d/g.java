// Stand-in for the chart library's pie data set: entries, label, u slice space, v selection shift, a colours.
package c.c.b.a.d;

import java.util.List;

public class g implements c.c.b.a.g.a.d_2 {
    public final List<h> entries;
    public final String label;
    public float u;
    public float v;
    public List<Integer> a;
    public float valueTextSize;
    public int valueTextColour;

    public g(List<h> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    @Override
    public void s(float size) {
        valueTextSize = size;
    }

    @Override
    public void R(int colour) {
        valueTextColour = colour;
    }
}
