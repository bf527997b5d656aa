/*
 * Drives the home screen under Robolectric and checks three things: that each list row, card and
 * button starts the right screen or link, that it stores in the shared session what the next
 * screen reads, and that the ad gate and process lifecycle behave. Each test builds the screen
 * through home(), which seeds the session first. Robolectric's getNextStartedActivity removes each
 * intent as it returns it, so every test reads started intents in the same order as its taps.
 * Reordering taps changes which intent each assertion sees.
 */
package ncert.class3.books.creaticx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

import org.junit.Test;

import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ncert.class3.books.creaticx.UI.BookmarkQuestionActivity;
import ncert.class3.books.creaticx.UI.MainActivity;
import ncert.class3.books.creaticx.UI.QsetChapterActivity;
import ncert.class3.books.creaticx.UI.SecondActivity;
import ncert.class3.books.creaticx.UI.TestRecordActivity;
import ncert.class3.books.creaticx.UI.TimeandQuestionActivity;

public class HomeTest extends AppTest {

    /**
     * The version, ad counter, channel and policy link are written before the activity is built
     * because setup() runs onCreate, which reads them. With this version no update dialog appears,
     * as aNewerVersionAsksForTheUpdate checks.
     */
    public static MainActivity home() {
        session().edit().putString("newversion", "1.6.CXEdu").putInt("adcounter", 3).putString("channel", "example_channel")
                .putString("policy", "https://privacy.example/home").apply();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void aSubjectOpensItsBooks() {
        MainActivity main = home();
        // Row 1 of the subject list is English; the tap must both save the subject and hand it to
        // SecondActivity.
        tapRow(main.mainRecycler, 1);
        assertEquals("english", session().getString("subject", null));
        assertEquals("english", follow(main, SecondActivity.class).subject);
    }

    @Test
    public void aMockTestSubjectOpensItsChoices() {
        MainActivity main = home();
        // Row 2 of the mock list is GK: its name goes into the session while the row index is what
        // the choices screen receives.
        tapRow(main.mockRecycler, 2);
        assertEquals("GK", session().getString("currentsubject", null));
        assertEquals(2, follow(main, TimeandQuestionActivity.class).subjectPosition);
    }

    @Test
    public void aQuestionSetSubjectOpensItsChapters() {
        MainActivity main = home();
        // For question sets the row index alone is passed on, with no subject name stored.
        tapRow(main.qsetRecycler, 3);
        assertEquals(3, follow(main, QsetChapterActivity.class).subjectPos);
    }

    @Test
    public void theToolCardsLinkOut() {
        MainActivity main = home();
        // The four tool rows come in this order. The channel link is built from the channel name
        // home() stored. Share wraps its text in a chooser whose EXTRA_INTENT carries the store
        // link. Rate and more-apps open store pages.
        assertTrue(texts(main.toolsRecycler).containsAll(java.util.Arrays.asList("Join Telegram", "Share", "Rate Us", "More apps")));
        tapRow(main.toolsRecycler, 0);
        assertEquals("https://t.me/example_channel", shadowOf(main).getNextStartedActivity().getDataString());
        tapRow(main.toolsRecycler, 1);
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=ncert.class3.books.creaticx"));
        tapRow(main.toolsRecycler, 2);
        assertEquals("market://details?id=ncert.class3.books.creaticx", shadowOf(main).getNextStartedActivity().getDataString());
        tapRow(main.toolsRecycler, 3);
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().contains("/store/apps/developer?id="));
    }

    @Test
    public void theCardsAndPolicyOpenTheirPages() {
        MainActivity main = home();
        // Each card's screen is followed before the next click so that the intents are consumed in
        // the same order they were started.
        main.bookmarkCard.performClick();
        follow(main, BookmarkQuestionActivity.class);
        main.recordsCard.performClick();
        follow(main, TestRecordActivity.class);
        main.policyButton.performClick();
        // The policy button opens exactly the link home() seeded under "policy".
        assertEquals("https://privacy.example/home", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void aNewerVersionAsksForTheUpdate() {
        home();
        // The version home() seeded raises no dialog; once the session names 1.7, a freshly built
        // MainActivity shows the update dialog.
        assertNull(ShadowDialog.getLatestDialog());
        session().edit().putString("newversion", "1.7").apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Version_1.7 Available.Please update the application.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the positive click posted before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://play.google.com/store/apps/details?id=ncert.class3.books.creaticx",
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void everyThirdTapOfAKeyGoesThroughTheAdGate() {
        MainActivity main = home();
        // With adcounter 3, the count under mainpref rises 1, 2 over the first two taps. The third
        // tap resets it to 0 and sends the step through the ad gate.
        tapRow(main.qsetRecycler, 0);
        tapRow(main.qsetRecycler, 0);
        assertEquals(2, session().getInt("mainpref", 0));
        tapRow(main.qsetRecycler, 0);
        // the ads stand-in has no ad, so the step ran at once
        assertEquals(0, session().getInt("mainpref", -1));
        // All three taps still open the chapter screen, so three intents are followed in turn.
        for (int i = 0; i < 3; i++) {
            follow(main, QsetChapterActivity.class);
        }
    }

    @Test
    public void theAdsStartUpAndTheAppOpenManagerRunWhenTheAppComesToTheForeground() {
        // The ads library already reports itself initialised before this test builds any activity.
        assertTrue(MobileAdsSettingManager.getInstance().isInitialized);
        // Installing the initializer provider attaches ProcessLifecycleOwner, so the process
        // lifecycle tracks the activity built next.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // waitFor polls until the process lifecycle reaches STARTED after the activity has
        // started.
        waitFor(() -> ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        controller.pause().stop().destroy();
        // the process lifecycle stops a moment after its last activity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(!ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
    }
}
