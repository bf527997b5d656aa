// The download layer's request builder: url, folder and file name.
package c.b.o;

public class e {
    public final String a;
    public final String b;
    public final String c;

    public e(String url, String dirPath, String fileName) {
        a = url;
        b = dirPath;
        c = fileName;
    }
}
