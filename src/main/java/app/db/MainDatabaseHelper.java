package app.db;

import android.content.Context;

public class MainDatabaseHelper extends c.e.a.a_2 {

    public MainDatabaseHelper(Context context) {
        // Opens the file "cbse3.db" at schema version 1.
        super(context, "cbse3.db", null, 1);
    }

}
