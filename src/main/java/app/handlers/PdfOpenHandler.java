/*
 * Defers starting FinalpdfActivity for one book until run is called, carrying the book's file name
 * and display title from the SecondActivity that created it.
 */
package app.handlers;

import android.content.Intent;

import ncert.class3.books.creaticx.UI.FinalpdfActivity;
import ncert.class3.books.creaticx.UI.SecondActivity;

/**
 * Opens a downloaded book: "pdfname" is its file name, "filename" the title shown.
 */
public class PdfOpenHandler implements Runnable {
    public final SecondActivity activity;
    public final String fileName;
    public final String title;

    public PdfOpenHandler(SecondActivity activity, String fileName, String title) {
        this.activity = activity;
        this.fileName = fileName;
        this.title = title;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, FinalpdfActivity.class);
        // The keys cross the field names: fileName goes under "pdfname" and title under
        // "filename", the order in which the reader takes its extras.
        intent.putExtra("pdfname", fileName);
        intent.putExtra("filename", title);
        activity.startActivity(intent);
    }
}
