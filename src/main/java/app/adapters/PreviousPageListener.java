package app.adapters;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.model.Score;
import ncert.class3.books.creaticx.UI.FinalpdfActivity;

/**
 * Takes the PDF view to a bookmarked page (stored from 1, viewed from 0) and closes the sheet.
 */
public class PreviousPageListener implements View.OnClickListener {
    public final BookmarkAdapter adapter;
    public final Score score;

    public PreviousPageListener(BookmarkAdapter adapter, Score score) {
        this.adapter = adapter;
        this.score = score;
    }

    @Override
    public void onClick(View v) {
        FinalpdfActivity activity = (FinalpdfActivity) adapter.context;
        activity.pdfView.jumpTo(score.value - 1);
        activity.sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
