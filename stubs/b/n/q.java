// Lifecycle types under generated names, used by Ads/AppOpenManager; plain types that nothing runs:
// marks a method that an event calls.
package b.n;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface q {
    e.a_2 value();
}
