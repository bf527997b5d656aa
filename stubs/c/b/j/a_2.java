// The download layer's holder of its executors (c.b.j.b_2).
package c.b.j;

public class a_2 {
    public static a_2 instance;
    public final b_2 a = new b_2();

    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }
}
