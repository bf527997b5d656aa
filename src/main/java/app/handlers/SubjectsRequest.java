package app.handlers;

import c.a.b.p;
import c.a.b.v.h;

import java.util.HashMap;
import java.util.Map;

import ncert.class3.books.creaticx.UI.SecondActivity;

/**
 * Asks the server for the books of the activity's subject, posted as "subject".
 */
public class SubjectsRequest extends h {
    public final SecondActivity activity;

    public SubjectsRequest(SecondActivity activity, int method, String url, p.b_2<String> listener, p.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> j() {
        Map<String, String> params = new HashMap<>();
        params.put("subject", activity.subject);
        return params;
    }
}
