// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the flag store: j the instance,
// f its flags, a a flag's value.
package c.d.b.a.e.a;

public class am2 {
    public static final am2 j = new am2();
    public final am2 f = this;

    public <T> T a(y<T> flag) {
        return flag.a;
    }
}
