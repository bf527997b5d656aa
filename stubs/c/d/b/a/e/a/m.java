// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the request configuration parcel.
package c.d.b.a.e.a;

public class m {
    public final c.d.b.a.a.r configuration;

    public m(c.d.b.a.a.r configuration) {
        this.configuration = configuration;
    }
}
