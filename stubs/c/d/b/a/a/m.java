// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the full-screen content callback:
// a dismissed, b failed to show, c shown.
package c.d.b.a.a;

public abstract class m {
    public abstract void a();

    public abstract void b(a_2 error);

    public abstract void c();
}
