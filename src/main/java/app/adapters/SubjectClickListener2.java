package app.adapters;

import android.view.View;

import app.ads.AdsHelper;
import app.handlers.SubjectClickHandler;
import ncert.class3.books.creaticx.UI.MainActivity;

/**
 * Saves the tapped subject under "subject" in the "mysession" prefs, then hands a
 * SubjectClickHandler to AdsHelper.show with the "mainpref" key.
 */
public class SubjectClickListener2 implements View.OnClickListener    {

    public final SubjectAdapter2 adapter;
    public final int position;

    public SubjectClickListener2(SubjectAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // This order must match the names and images arrays given to SubjectAdapter2. Reordering
        // either side changes which key is saved.
        if(position == 0){
            // Means user has clicked on Environmental Subject
            adapter.editor.putString("subject","environmental");
        }else if (position == 1){
            // Means user has clicked on English Subject
            adapter.editor.putString("subject","english");
        }else if (position == 2){
            // Means user has clicked on Mathematics Subject
            adapter.editor.putString("subject","mathematics");
        }else if (position == 3){
            // Means user has clicked on Hindi Subject
            adapter.editor.putString("subject","hindi");
        }else {
            // Any position past 3 falls back to "mathematics".
            adapter.editor.putString("subject","mathematics");
        }

        // apply() writes to disk later but updates the in-memory prefs at once, so a later read in
        // the same process already sees the new subject.
        adapter.editor.apply();

        MainActivity mainActivity = (MainActivity) adapter.context;
        AdsHelper.show(mainActivity,
                new SubjectClickHandler(mainActivity),"mainpref");

    }
}
