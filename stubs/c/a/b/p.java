// Volley's response listeners under their generated names.
package c.a.b;

public class p {

    /** Response.Listener */
    public interface b_2<T> {
        void a(T response);
    }

    /** Response.ErrorListener */
    public interface a_2 {
        void a(t error);
    }
}
