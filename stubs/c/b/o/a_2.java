// The download layer's request: b url, c_4 folder, d file name, e sequence, f the running task, l..p
// listeners, q id, s status.
package c.b.o;

import java.util.concurrent.Future;

public class a_2 {
    public final String b;
    public final String c_4;
    public final String d;
    public int e;
    public Future f;
    public c.b.e l;
    public c.b.c_2 m;
    public c.b.f n;
    public c.b.d_2 o;
    public c.b.b_2 p;
    public int q;
    public volatile c.b.i s;

    public a_2(e builder) {
        b = builder.a;
        c_4 = builder.b;
        d = builder.c;
    }
}
