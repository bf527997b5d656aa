// Lifecycle types under generated names, used by Ads/AppOpenManager; plain types that nothing runs:
// the owner of a lifecycle.
package b.n;

public interface i {
}
