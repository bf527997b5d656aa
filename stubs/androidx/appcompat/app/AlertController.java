// The alert dialog's params under their generated name, read by b.b.k.g.a_2.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    public static class b_2 {
        /** title */
        public CharSequence f;
        /** message */
        public CharSequence h;
        /** cancelable */
        public boolean m = true;
        /** positive button text and listener */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        /** negative button text and listener */
        public CharSequence k;
        public DialogInterface.OnClickListener l;
    }
}
