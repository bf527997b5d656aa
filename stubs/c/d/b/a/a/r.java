// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the request configuration; -1 is unset.
package c.d.b.a.a;

public class r {
    public int a = -1;
    public int b = -1;
}
