/*
 * Saves the chosen subject and chapter, each by index and by name, to preferences, then starts
 * QsetChooseActivity.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import ncert.class3.books.creaticx.UI.QsetChooseActivity;

public class ChapterSelectListener implements View.OnClickListener {
    public final ChapterListAdapter adapter;
    public final int chapterIndex;

    public ChapterSelectListener(ChapterListAdapter adapter, int chapterIndex) {
        this.adapter = adapter;
        this.chapterIndex = chapterIndex;
    }

    @Override
    public void onClick(View v) {
        // Maps the subject index to a name: 0 Maths, 1 Science, 2 GK, 3 Computer, 4 English. Any
        // other value, such as 7 or -1, takes the Maths branch.
        int i = adapter.subjectIndex;
        if (i == 0) {
            adapter.editor.putString("setsubjectname", "Maths");
        } else if (i == 1) {
            adapter.editor.putString("setsubjectname", "Science");
        } else if (i == 2) {
            adapter.editor.putString("setsubjectname", "GK");
        } else if (i == 3) {
            adapter.editor.putString("setsubjectname", "Computer");
        } else if (i != 4) {
            adapter.editor.putString("setsubjectname", "Maths");
        } else {
            adapter.editor.putString("setsubjectname", "English");
        }
        adapter.editor.apply();

        adapter.editor.putInt("setsubject", adapter.subjectIndex);
        adapter.editor.apply();

        // "setchapter" stores the row position and "setchaptername" the name at that position, so
        // both keys describe the same chapter.
        adapter.editor.putInt("setchapter", chapterIndex);
        adapter.editor.apply();

        adapter.editor.putString("setchaptername", adapter.chapters[chapterIndex]);
        adapter.editor.apply();

        Intent intent = new Intent(adapter.context, QsetChooseActivity.class);
        adapter.context.startActivity(intent);
    }
}
