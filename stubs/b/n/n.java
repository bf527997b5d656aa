// Lifecycle types under generated names, used by Ads/AppOpenManager; plain types that nothing runs:
// the logger of the calls made, so that each is made once.
package b.n;

import java.util.HashMap;
import java.util.Map;

public class n {
    public final Map<String, Integer> calls = new HashMap<>();

    /** Whether method name may be called for the event type (a bit); notes the call. */
    public boolean a(String name, int type) {
        int mask = calls.getOrDefault(name, 0);
        calls.put(name, mask | type);
        return (mask & type) == 0;
    }
}
