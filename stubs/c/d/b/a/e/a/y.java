// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): a feature flag and its value.
package c.d.b.a.e.a;

public class y<T> {
    public final T a;

    public y(T value) {
        a = value;
    }
}
