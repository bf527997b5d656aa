// The alert dialog and its builder under their generated names: a platform AlertDialog built from the
// builder's params (appcompat's own AlertController is package-private and shadowed by the stub of that name).
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class g extends AlertDialog {

    public g(Context context) {
        super(context);
    }

    public static class a_2 {
        public final Context context;
        public final AlertController.b_2 a = new AlertController.b_2();

        public a_2(Context context) {
            this.context = context;
        }

        /** Builds the dialog from the params and shows it. */
        public g b() {
            g dialog = new g(context);
            dialog.setTitle(a.f);
            dialog.setMessage(a.h);
            dialog.setCancelable(a.m);
            if (a.i != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.i, a.j);
            }
            if (a.k != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.k, a.l);
            }
            dialog.show();
            return dialog;
        }
    }
}
