// Stand-in for the chart library's data set type: s sets the value text size, R the value text colour.
package c.c.b.a.g.a;

public interface d_2 {
    void s(float size);

    void R(int colour);
}
