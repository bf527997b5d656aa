// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): an ad request and its builder.
package c.d.b.a.a;

public class f {
    public f(a_2 builder) {
    }

    public static class a_2 {
    }
}
