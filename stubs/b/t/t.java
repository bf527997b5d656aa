// The ads SDK's log lines, under a generated name.
package b.t;

import android.util.Log;

public class t {

    public static void v3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void N3(String message) {
        Log.i("Ads", message);
    }

    public static void A3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
