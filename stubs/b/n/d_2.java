// Lifecycle types under generated names, used by Ads/AppOpenManager; plain types that nothing runs:
// the generated adapter that calls an observer's methods for an event.
package b.n;

public interface d_2 {
    void a(i owner, e.a_2 event, boolean onAny, n logger);
}
