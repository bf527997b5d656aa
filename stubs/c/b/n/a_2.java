// The download layer's settings: a read and b connect timeout (ms), c user agent, d http client, e store.
package c.b.n;

public class a_2 {
    public static final a_2 f = new a_2();
    public int a = 20000;
    public int b = 20000;
    public String c;
    public c.b.m.a_2 d = new c.b.m.a_2();
    public c.b.k.e e = new c.b.k.e();
}
