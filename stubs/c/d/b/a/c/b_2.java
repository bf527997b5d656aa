// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): a wrapper of an object handed
// to the ads service.
package c.d.b.a.c;

public class b_2<T> {
    public final T a;

    public b_2(T object) {
        a = object;
    }
}
