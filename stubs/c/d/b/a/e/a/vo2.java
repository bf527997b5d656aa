// Stand-in for the ads SDK (an ad service is not rebuilt here; it never has an ad to give): the manager's status holder.
package c.d.b.a.e.a;

public class vo2 {
    public final qo2 manager;

    public vo2(qo2 manager) {
        this.manager = manager;
    }
}
