/*
 * Handles taps on the four menu entries of OtherCardAdapter, keyed by position, each launching an
 * intent from MainActivity. Position 0 opens a channel link built from the "channel" session
 * preference, and position 1 shares promotional text plus this app's store link through a chooser.
 * Position 2 opens the app's store page through the market scheme, and position 3 opens a store
 * developer listing. Any other position does nothing.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ncert.class3.books.creaticx.UI.MainActivity;

public class MenuClickListener implements View.OnClickListener {

    public final OtherCardAdapter owner;

    public final int position;

    public MenuClickListener(OtherCardAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        if (position == 0) {
            // The adapter's context must be a MainActivity; any other context fails at this cast.
            MainActivity mainActivity = (MainActivity) owner.context;

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // When "channel" is unset, the empty default leaves a link with no channel path.
            intent.setData(Uri.parse(new StringBuilder("https://t.me/")
                    .append(mainActivity.sessionPrefs.getString("channel", ""))
                    .toString()));
            mainActivity.startActivity(intent);
        } else if (position == 1){

            MainActivity mainActivity = (MainActivity) owner.context;
            // Any exception from building or starting the share chooser is caught and ignored, so
            // the tap then does nothing.
            try
            {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = "NCERT BOOKS CLASS (III)\n\nALL Books Free Download\n\n" +
                        "You Can easily Download and Offline Read NCERT Books\n\n";
                String shareSubject =
                        "https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName() + "\n\n";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody + shareSubject);
                mainActivity.startActivity(Intent.createChooser(shareIntent, "choose one"));
            }
            catch(Exception e)
            {

            }

        }else if (position == 2){

            MainActivity mainActivity = (MainActivity) owner.context;

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(new StringBuilder("market://details?id=")
                    .append(mainActivity.getPackageName())
                    .toString()));
            // Unlike position 1, this launch is not inside a try block, so a failure to resolve
            // the intent is not caught here.
            mainActivity.startActivity(intent);

        }else if (position ==3 ){

            MainActivity mainActivity = (MainActivity) owner.context;

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
            mainActivity.startActivity(intent);
        }

    }
}
