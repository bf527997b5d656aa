// The permission check under its generated name: hands on to androidx.core's ContextCompat.
package b.i.e;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a_2 {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
