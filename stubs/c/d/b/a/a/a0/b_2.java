// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the start-up status.
package c.d.b.a.a.a0;

public class b_2 {
}
