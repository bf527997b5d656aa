// The download layer's store of unfinished downloads, in its no-op form: it keeps nothing (c.b.k.a_2 keeps them).
package c.b.k;

import java.util.Collections;
import java.util.List;

public class e {

    /** Notes that download id writes the temp file tempPath now. */
    public void put(int id, String tempPath) {
    }

    public void remove(int id) {
    }

    /** Forgets the downloads not written for the given days, and gives their temp files. */
    public List<String> removeOlderThan(int days) {
        return Collections.emptyList();
    }
}
