/*
 * Records which mock-test subject was chosen and opens its questions behind an ad. Positions 0 to
 * 4 map to "Maths", "Science", "GK", "Computer" and "English" under the "currentsubject" key, and
 * any other position falls back to "Maths". After applying the edit, it passes a
 * TimeQuestionHandler built with the same position to AdsHelper.show under the "mainpref" key.
 */
package app.adapters;

import android.view.View;

import app.ads.AdsHelper;
import app.handlers.TimeQuestionHandler;
import ncert.class3.books.creaticx.UI.MainActivity;

public class MockSubjectClickListener implements View.OnClickListener {

    public final MockSubjectAdapter adapter;
    public final int position;

    public MockSubjectClickListener(MockSubjectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        if (position == 0){
            adapter.editor.putString("currentsubject", "Maths");
        }else if (position == 1){
            adapter.editor.putString("currentsubject", "Science");
        }else if (position == 2){
            adapter.editor.putString("currentsubject", "GK");
        }else if (position == 3){
            adapter.editor.putString("currentsubject", "Computer");
        }else if (position == 4){
            adapter.editor.putString("currentsubject", "English");
        }else{
            adapter.editor.putString("currentsubject", "Maths");
        }
        // apply updates the in-memory preferences at once and writes to disk later, so anything
        // reading "currentsubject" after this sees the new value.
        adapter.editor.apply();


        MainActivity mainActivity = (MainActivity) adapter.context;
        // The handler receives the raw position as well as the stored subject name.
        AdsHelper.show(mainActivity,
                new TimeQuestionHandler(mainActivity,this.position),"mainpref");


    }
}
