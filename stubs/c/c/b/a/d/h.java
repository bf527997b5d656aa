// Stand-in for the chart library's pie entry (a value and its label); the chart is not drawn here.
package c.c.b.a.d;

public class h {
    public final float value;
    public final String label;

    public h(float value, String label) {
        this.value = value;
        this.label = label;
    }
}
