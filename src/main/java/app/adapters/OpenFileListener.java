/*
 * On tap, hands the chapter's file name and subject to a PdfOpenHandler and lets AdsHelper.show
 * run it under the "seconpref" key; the adapter's context must be a SecondActivity.
 */
package app.adapters;

import android.view.View;

import app.ads.AdsHelper;
import app.handlers.PdfOpenHandler;
import app.model.Chapter;
import ncert.class3.books.creaticx.UI.SecondActivity;

public class OpenFileListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final Chapter item;

    public OpenFileListener(FileAdapter adapter, Chapter item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        SecondActivity sa = (SecondActivity) adapter.context;
        AdsHelper.show(sa, new PdfOpenHandler(sa, item.name, item.subject), "seconpref");

    }
}
