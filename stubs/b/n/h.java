// Lifecycle types under generated names, used by Ads/AppOpenManager; plain types that nothing runs:
// an observer of a lifecycle.
package b.n;

public interface h {
}
