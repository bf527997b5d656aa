// Stand-in for the chart library's chart data: its data sets, i_2.
package c.c.b.a.d;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final List<c.c.b.a.g.a.d_2> i_2 = new ArrayList<>();
}
