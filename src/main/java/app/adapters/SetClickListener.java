/*
 * Starts a question set. It shows the row's progress bar, saves the zero-based set index under
 * "setquestionnumber", and launches QuestionActivity for a result with request code 99 from the
 * hosting QsetChooseActivity.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import ncert.class3.books.creaticx.UI.QsetChooseActivity;
import ncert.class3.books.creaticx.UI.QuestionActivity;

public class SetClickListener implements View.OnClickListener {
    public final QuestionSetAdapter adapter;
    public final QuestionSetAdapter.QuestionSetHolder holder;
    public final int setIndex;

    public SetClickListener(QuestionSetAdapter adapter, QuestionSetAdapter.QuestionSetHolder holder, int setIndex) {
        this.adapter = adapter;
        this.holder = holder;
        this.setIndex = setIndex;
    }

    @Override
    public void onClick(View v) {
        holder.setProgress.setVisibility(View.VISIBLE);

        adapter.editor.putInt("setquestionnumber", setIndex);
        adapter.editor.apply();

        // The adapter's context must be a QsetChooseActivity, because startActivityForResult is
        // called on it. The result returns to that activity under request code 99.
        QsetChooseActivity activity = (QsetChooseActivity) adapter.context;
        Intent intent = new Intent(activity, QuestionActivity.class);
        activity.startActivityForResult(intent, 99);
    }
}
