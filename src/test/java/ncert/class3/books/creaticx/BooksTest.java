/*
 * Tests the book screens end to end against the local server: listing a subject's books, a failed
 * load, storage permission, whole, paused, repeated and cancelled downloads, opening a book, and
 * page bookmarks in the reader. Books land in the public Documents folder under NCERTCLASS3, and
 * several tests replace served files through serverData before listing.
 */
package ncert.class3.books.creaticx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.downloader.PRDownloader;
import com.downloader.Status;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;

import app.adapters.FileAdapter;
import server.AppServer;
import ncert.class3.books.creaticx.UI.FinalpdfActivity;
import ncert.class3.books.creaticx.UI.SecondActivity;

public class BooksTest extends AppTest {
    /** Where the app keeps its books (each test has its own storage). */
    public static File book(String name) {
        // book("") gives the NCERTCLASS3 folder itself, which tests create with mkdirs before
        // copying files in.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "NCERTCLASS3/" + name);
    }

    /** Lets the main thread run for a second, e.g. for the bookmark sheet to settle. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    @Before
    public void grantStorage() throws ReflectiveOperationException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // As on a device, the public folders stand in the external storage, which FileProvider's
        // roots are cached from
        ShadowEnvironment.setExternalStorageDirectory(book("").getParentFile().getParentFile().toPath());
        // FileProvider keeps its resolved roots in a private static cache; clearing it makes the
        // next lookup use the storage set above instead of a root cached by an earlier test.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    public static SecondActivity books(String subject) {
        // setup runs create, start and resume, which sends the book request; the wait lasts until
        // a response or error listener hides the loader.
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class, new Intent().putExtra("subject", subject)).setup().get();
        waitFor(() -> second.loader.getVisibility() == View.GONE);
        return second;
    }

    public static FileAdapter.FileViewHolder row(SecondActivity second, int position) {
        // The laid-out row's view maps back to its FileAdapter holder to reach its buttons.
        return (FileAdapter.FileViewHolder) second.fileRecycler.getChildViewHolder(row(second.fileRecycler, position));
    }

    /** A book large enough to be caught while it downloads; its bytes vary so that a misplaced piece shows. */
    public static byte[] serveLargeBook() throws IOException {
        // 96 << 20 is 100,663,296 bytes, large enough that the download is still running when a
        // test pauses or cancels it.
        byte[] book = new byte[96 << 20];
        for (int i = 0; i < book.length; i++) {
            // 251 is prime, so the pattern repeats every 251 bytes and a piece moved by any
            // power-of-two offset no longer matches.
            book[i] = (byte) (i % 251);
        }
        // Written into the server's data copy, so the "large" subject lists this one book.
        Files.write(new File(serverData, "files/large.pdf").toPath(), book);
        Files.write(new File(serverData, "books/large.json").toPath(), "[{\"file\":\"large.pdf\",\"title\":\"Large\"}]".getBytes());
        // Removes a finished book and a partial .temp file left by an earlier test, so each
        // download starts from nothing.
        book("large.pdf").delete();
        book("large.pdf.temp").delete();
        return book;
    }

    @Test
    public void aSubjectListsItsBooks() {
        SecondActivity second = books("english");
        assertEquals("ENGLISH", second.toolbar.getTitle().toString());
        assertEquals(3, second.fileAdapter.getItemCount());
        assertTrue(texts(row(second, 1).itemView).containsAll(java.util.Arrays.asList("2", "Chapter 2: The Magic Garden")));
    }

    @Test
    public void aFailedRequestHidesTheLoaderAndTellsTheUser() throws IOException {
        // Stopped at once so the request fails; the finally block restarts the server on the same
        // port and data for the tests that follow.
        server.stop(0);
        try {
            books("english");
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Books could not be loaded."));
        } finally {
            server = AppServer.start(8089, serverData);
        }
    }

    @Test
    public void withoutStoragePermissionADownloadAsksForIt() {
        // Denied after the @Before grant, so the download tap asks for the permission instead of
        // downloading.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        SecondActivity second = books("english");
        row(second, 0).downloadButton.performClick();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(second).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void aDownloadArrivesWholeAndTheRowThenReads() throws IOException {
        File book = book("eng_ch1.pdf");
        // Deleted first, so exists only turns true once this download finishes.
        book.delete();
        SecondActivity second = books("english");
        row(second, 0).downloadButton.performClick();
        waitFor(book::exists);
        // Byte-for-byte equal to the served file, not just present.
        assertArrayEquals(Files.readAllBytes(new File(serverData, "files/eng_ch1.pdf").toPath()), Files.readAllBytes(book.toPath()));
        second.fileAdapter.notifyDataSetChanged();
        assertEquals(View.VISIBLE, row(second, 0).readButton.getVisibility());
    }

    /** Lists the large book and starts its download, until its first bytes are written. */
    public static SecondActivity downloadLargeBook() {
        SecondActivity second = books("large");
        row(second, 0).downloadButton.performClick();
        // Waits until the downloader reports RUNNING for the row's id and the .temp file holds
        // bytes, so the tests act mid-download.
        waitFor(() -> PRDownloader.getStatus(second.fileAdapter.states[0]) == Status.RUNNING && book("large.pdf.temp").length() > 0);
        return second;
    }

    @Test
    public void aPausedDownloadKeepsItsBytesAndResumesFromThem() throws Exception {
        byte[] large = serveLargeBook();
        File temp = book("large.pdf.temp");
        SecondActivity second = downloadLargeBook();
        // The same button pauses a running download and, pressed again below, resumes it.
        row(second, 0).pauseButton.performClick();
        assertEquals(Status.PAUSED, PRDownloader.getStatus(second.fileAdapter.states[0]));
        // Two reads 300 ms apart that give the same length show that nothing is written while
        // paused.
        Thread.sleep(300);
        long kept = temp.length();
        Thread.sleep(300);
        assertEquals(kept, temp.length());
        assertTrue(kept > 0 && kept < large.length);

        row(second, 0).pauseButton.performClick();
        File book = book("large.pdf");
        waitFor(book::exists);
        assertArrayEquals(large, Files.readAllBytes(book.toPath()));
        assertFalse(temp.exists());
    }

    @Test
    public void aBookDownloadedAgainWhileItsFirstDownloadRunsArrivesWhole() throws IOException {
        byte[] large = serveLargeBook();
        downloadLargeBook();
        // A second screen for the same subject starts a download of the same book while the first
        // still runs.
        SecondActivity again = books("large");
        row(again, 0).downloadButton.performClick();
        // UNKNOWN status for the second screen's id is taken as the end of its download.
        waitFor(() -> PRDownloader.getStatus(again.fileAdapter.states[0]) == Status.UNKNOWN);
        // The book must still equal the served bytes, so the two downloads did not mix their
        // pieces.
        assertArrayEquals(large, Files.readAllBytes(book("large.pdf").toPath()));
    }

    @Test
    public void aCancelledDownloadLeavesNothing() throws IOException {
        serveLargeBook();
        SecondActivity second = downloadLargeBook();
        // Cancel brings the download button back at once; the partial file goes later, hence the
        // wait.
        row(second, 0).cancelButton.performClick();
        assertEquals(View.VISIBLE, row(second, 0).downloadButton.getVisibility());
        waitFor(() -> !book("large.pdf.temp").exists());
        assertFalse(book("large.pdf").exists());
    }

    @Test
    public void readOpensTheBookWithItsTitle() throws IOException {
        // The book is copied in rather than downloaded, so row 1 shows its read button.
        book("").mkdirs();
        Files.copy(new File(serverData, "files/eng_ch2.pdf").toPath(), book("eng_ch2.pdf").toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        SecondActivity second = books("english");
        row(second, 1).readButton.performClick();
        FinalpdfActivity reader = follow(second, FinalpdfActivity.class);
        assertEquals("Chapter 2: The Magic Garden", reader.toolbar.getTitle().toString());
        // Compares the reader's loaded bytes with the file on disk, so the right book opened under
        // the title from row 1.
        assertArrayEquals(Files.readAllBytes(book("eng_ch2.pdf").toPath()), reader.pdfView.document);
    }

    @Test
    public void aBookNotThereAsksForItsDownload() {
        FinalpdfActivity reader = Robolectric.buildActivity(FinalpdfActivity.class,
                new Intent().putExtra("pdfname", "none.pdf").putExtra("filename", "None")).setup().get();
        assertEquals("First Download file", ShadowToast.getTextOfLatestToast());
        assertTrue(reader.isFinishing());
    }

    @Test
    public void pagesAreBookmarkedOnceListedVisitedAndDeleted() throws IOException {
        book("").mkdirs();
        Files.write(book("marks.pdf").toPath(), "%PDF-1.4".getBytes());
        FinalpdfActivity reader = Robolectric.buildActivity(FinalpdfActivity.class,
                new Intent().putExtra("pdfname", "marks.pdf").putExtra("filename", "Marks")).setup().get();
        assertEquals(View.VISIBLE, reader.emptyText.getVisibility());
        shadowOf(reader).clickMenuItem(R.id.bookmark);
        assertEquals("Add To Favourites.", ShadowToast.getTextOfLatestToast());
        shadowOf(reader).clickMenuItem(R.id.bookmark);
        assertEquals("Already Bookmarked.", ShadowToast.getTextOfLatestToast());
        // Page index 2 is stored as page 3, so the list shows "1" and then "3".
        reader.pdfView.jumpTo(2);
        shadowOf(reader).clickMenuItem(R.id.bookmark);
        shadowOf(reader).clickMenuItem(R.id.showbookmark);
        // The sheet animates, so a second of looper time lets it reach its final state.
        settle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, reader.sheetBehavior.getState());
        row(reader.bookmarkList, 0);
        assertEquals(java.util.Arrays.asList("1", "3"), texts(reader.bookmarkList));

        reader.pdfView.jumpTo(0);
        // Tapping the "3" row jumps to page index 2 and collapses the sheet.
        tapRow(reader.bookmarkList, 1);
        settle();
        assertEquals(2, reader.pdfView.getCurrentPage());
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, reader.sheetBehavior.getState());

        // Deleting the first row leaves only page 3; deleting that one brings the empty text back.
        row(reader.bookmarkList, 0).findViewById(R.id.deletebookmark).performClick();
        assertEquals(java.util.Arrays.asList("3"), texts(row(reader.bookmarkList, 0)));
        row(reader.bookmarkList, 0).findViewById(R.id.deletebookmark).performClick();
        assertEquals(View.VISIBLE, reader.emptyText.getVisibility());

        shadowOf(reader).clickMenuItem(R.id.showbookmark);
        settle();
        reader.closeButton.performClick();
        settle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, reader.sheetBehavior.getState());
    }
}
