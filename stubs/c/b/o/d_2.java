// The download layer's cancel delivery, run on the main thread: a cancelled request calls back no more.
package c.b.o;

public class d_2 implements Runnable {
    public final a_2 request;

    public d_2(a_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.l = null;
        request.m = null;
        request.n = null;
        request.o = null;
        request.p = null;
    }
}
