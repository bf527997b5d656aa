package ncert.class3.books.creaticx;

import org.junit.Test;
import org.robolectric.Robolectric;

import ncert.class3.books.creaticx.UI.MainActivity;
import ncert.class3.books.creaticx.UI.SplashActivity;

/**
 * The README's start command (not one of the tests): starts the app's server, runs the app from its
 * launcher until MainActivity shows, and prints the screen's texts.
 */
public class Launch extends AppTest {

    @Test
    public void start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        MainActivity main = follow(splash, MainActivity.class);
        System.out.println("MainActivity shows:");
        for (String text : texts(main.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
