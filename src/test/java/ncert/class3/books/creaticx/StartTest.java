/*
 * Checks the splash screen. With a network it stores the settings it receives in the session and
 * opens the home screen; without one it shows a dialog offering to try again. setNetwork() sets
 * the same state for mobile and Wi-Fi, so the app sees it whichever type it checks.
 */
package ncert.class3.books.creaticx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import ncert.class3.books.creaticx.UI.MainActivity;
import ncert.class3.books.creaticx.UI.SplashActivity;

public class StartTest extends AppTest {

    @Test
    public void splashStoresTheServersSettingsAndOpensTheHome() {
        // waitFor polls until the splash finishes by itself, and only then is the started home
        // screen followed.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        MainActivity main = follow(splash, MainActivity.class);

        assertEquals("1.6.CXEdu", session().getString("newversion", null));
        assertEquals(3, session().getInt("adcounter", 0));
        assertEquals("example_channel", session().getString("channel", null));
        assertEquals("stand-in-app-open", session().getString("opid", null));
        assertTrue(texts(main.getWindow().getDecorView()).contains("Mathematics"));
    }

    @Test
    public void withoutNetworkTheSplashAsksToTryAgain() {
        setNetwork(NetworkInfo.State.DISCONNECTED);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Internet Connection", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        // The network is restored before the positive button is pressed, so the retry can reach
        // the settings.
        setNetwork(NetworkInfo.State.CONNECTED);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(splash::isFinishing);
        // had the settings been asked for twice, the second answer would come within this time
        long settled = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settled);
        // The first started intent must be the home screen; any second one would mean it opened
        // twice.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull("the home opened twice", shadowOf(splash).getNextStartedActivity());
    }

    public static void setNetwork(NetworkInfo.State state) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the coarse State and the matching DetailedState are set, because NetworkInfo
        // reports each on its own.
        NetworkInfo.DetailedState detailed = state == NetworkInfo.State.CONNECTED ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(detailed, type, 0, true, state));
        }
    }
}
