// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): an ad error.
package c.d.b.a.a;

public class a_2 {
    public final String message;

    public a_2(String message) {
        this.message = message;
    }
}
