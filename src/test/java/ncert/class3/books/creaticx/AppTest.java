/*
 * Base for Robolectric screen tests: a class-level hook starts one HTTP server on port 8089 over a
 * temporary copy of stubs/server/data, so tests may change the served files without touching the
 * originals. Helpers then drive the main looper, follow started activities and read what views
 * show.
 */
package ncert.class3.books.creaticx;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import app.db.DatabaseManager;
import server.AppServer;

/** Starts the app's server (stubs/server) once, on a copy of its data, and helps drive screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static HttpServer server;
    public static File serverData;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            Path source = new File("stubs/server/data").toPath();
            Path copy = Files.createTempDirectory("server-data");
            // Files.walk yields each directory before its contents, so subfolders exist before
            // their files are copied; the source root maps onto the empty copy directory itself.
            try (Stream<Path> files = Files.walk(source)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Files.copy(file, copy.resolve(source.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
                }
            }
            serverData = copy.toFile();
            // Subclasses write into serverData to change what the server serves.
            server = AppServer.start(8089, serverData);
        }
    }

    @Before
    public void forgetOpenDatabase() {
        // Runs before each test, so the static instance left by a previous test is not reused.
        DatabaseManager.instance = null;
    }

    public static SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mysession", Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void waitFor(BooleanSupplier condition) {
        // 1000 rounds with a 10 ms sleep make the ten seconds; each round first runs whatever the
        // main looper has queued, so callbacks posted by background work can land.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked once more, so a condition still false after the last round fails the test.
        assertTrue(condition.getAsBoolean());
    }

    /** Starts the activity that the given one asked to start, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends android.app.Activity> T follow(android.app.Activity from, Class<T> type) {
        // Robolectric records started intents instead of launching them; this takes the next one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        // setup drives the activity through create, start and resume, as a real launch would.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The texts that a view shows, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Invisible and gone views add nothing, and neither do their children.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    /** Row position of a list, laid out. */
    public static View row(RecyclerView list, int position) {
        // Without a layout pass RecyclerView creates no holders and the lookup returns null; rows
        // lying beyond 5000 pixels are not laid out either.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps row position of a list. */
    public static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
