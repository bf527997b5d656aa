package app.handlers;

import android.view.View;
import android.widget.Toast;

import c.a.b.p;
import c.a.b.t;
import ncert.class3.books.creaticx.UI.SecondActivity;

/**
 * A failed book request hides the loader and tells the user.
 */
public class SubjectsErrorListener implements p.a_2 {
    public final SecondActivity activity;

    public SubjectsErrorListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(t error) {
        activity.loader.setVisibility(View.GONE);
        Toast.makeText(activity, "Books could not be loaded. Please check your internet connection.", Toast.LENGTH_SHORT).show();
    }
}
