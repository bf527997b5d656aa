/*
 * Records a tapped chapter's index and name under "currentchapterno" and "currentchapter". On the
 * hosting TimeandQuestionActivity it then hides the chapter picker and shows the name read back
 * from preferences.
 */
package app.adapters;

import android.view.View;

import ncert.class3.books.creaticx.UI.TimeandQuestionActivity;

public class ChapterClickListener implements View.OnClickListener {
    public final ChapterAdapter adapter;
    public final int chapterIndex;

    public ChapterClickListener(ChapterAdapter adapter, int chapterIndex) {
        this.adapter = adapter;
        this.chapterIndex = chapterIndex;
    }

    @Override
    public void onClick(View v) {
        adapter.editor.putInt("currentchapterno", chapterIndex);
        adapter.editor.apply();

        adapter.editor.putString("currentchapter", adapter.chapters[chapterIndex]);
        adapter.editor.apply();

        TimeandQuestionActivity activity = (TimeandQuestionActivity) adapter.context;
        activity.chapterLayout.setVisibility(View.GONE);
        // apply updates the in-memory preferences at once, so reading "currentchapter" back
        // returns the name just written before it reaches disk.
        activity.chapterLabel.setText(activity.prefs.getString("currentchapter", ""));
    }
}
