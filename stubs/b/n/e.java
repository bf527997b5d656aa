// Lifecycle types under generated names, used by Ads/AppOpenManager; plain types that nothing runs:
// the lifecycle and its events.
package b.n;

public abstract class e {
    public enum a_2 {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
