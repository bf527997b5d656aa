/*
 * Volley string request that sends the subject as a form parameter, taken from the activity when
 * the body is built, so it carries the activity's current subject.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import ncert.class3.books.creaticx.UI.SecondActivity;

/**
 * Asks the server for the books of the activity's subject, posted as "subject".
 */
public class SubjectsRequest extends StringRequest {
    public final SecondActivity activity;

    public SubjectsRequest(SecondActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // A new map is built on each call and Volley form-encodes it into the request body.
        params.put("subject", activity.subject);
        return params;
    }
}
