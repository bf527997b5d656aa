// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the start-up listener.
package c.d.b.a.a.a0;

public interface c_2 {
    void a(b_2 status);
}
