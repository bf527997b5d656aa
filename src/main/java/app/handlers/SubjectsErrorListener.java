/*
 * Volley error listener for the book-list request of a SecondActivity; every VolleyError, from no
 * connection to a server error, gets the same handling.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import ncert.class3.books.creaticx.UI.SecondActivity;

/**
 * A failed book request hides the loader and tells the user.
 */
public class SubjectsErrorListener implements Response.ErrorListener {
    public final SecondActivity activity;

    public SubjectsErrorListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Hiding the loader ends the wait; BooksTest waits on exactly this visibility.
        activity.loader.setVisibility(View.GONE);
        Toast.makeText(activity, "Books could not be loaded. Please check your internet connection.", Toast.LENGTH_SHORT).show();
    }
}
