/*
 * Opens the packaged asset database cbse3.db at schema version 1 through SQLiteAssetHelper.
 */
package app.db;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class MainDatabaseHelper extends SQLiteAssetHelper {

    public MainDatabaseHelper(Context context) {
        super(context, "cbse3.db", null, 1);
    }

}
