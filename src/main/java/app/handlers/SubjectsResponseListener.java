/*
 * Turns the book-list response of a SubjectsRequest into Chapter rows on the activity's list, then
 * installs a new FileAdapter over them.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.FileAdapter;
import app.model.Chapter;
import com.android.volley.Response;
import ncert.class3.books.creaticx.UI.SecondActivity;

/**
 * Lists the server's books, a JSON array of {"file", "title"}: each becomes a Chapter whose name is
 * the file name and whose subject is the title.
 */
public class SubjectsResponseListener implements Response.Listener<String> {
    public final SecondActivity activity;

    public SubjectsResponseListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Hidden before parsing, so the loader goes away even when the body is not valid JSON.
        activity.loader.setVisibility(View.GONE);
        try {
            JSONArray books = new JSONArray(response);
            for (int i = 0; i < books.length(); i++) {
                JSONObject book = books.getJSONObject(i);
                Chapter chapter = new Chapter();
                // For {"file":"eng_ch1.pdf","title":"Chapter 1"} the Chapter gets name
                // "eng_ch1.pdf" and subject "Chapter 1"; a missing key throws and ends the loop.
                chapter.name = book.getString("file");
                chapter.subject = book.getString("title");
                activity.items.add(chapter);
            }
        } catch (JSONException e) {
            Toast.makeText(activity, "Books could not be read.", Toast.LENGTH_SHORT).show();
        }
        // Runs after the catch too, so rows parsed before a failure are kept and shown, appended
        // to whatever the list already held.
        activity.fileAdapter = new FileAdapter(activity, activity.items);
        activity.fileRecycler.setAdapter(activity.fileAdapter);
    }
}
