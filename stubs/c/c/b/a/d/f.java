// Stand-in for the chart library's pie data: one data set.
package c.c.b.a.d;

public class f extends c_2 {
    public f(g dataSet) {
        i_2.add(dataSet);
    }
}
