// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): an ad's load error.
package c.d.b.a.a;

public class o extends a_2 {
    public o(String message) {
        super(message);
    }
}
