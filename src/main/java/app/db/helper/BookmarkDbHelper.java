/*
 * Keeps page bookmarks per file in a bookmark table of the local database ncert3, created on first
 * open.
 */
package app.db.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BookmarkDbHelper extends SQLiteOpenHelper {

    public BookmarkDbHelper(Context context) {
        super(context,"ncert3",null,1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE bookmark (filename TEXT,pageno INT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {}

    /**
     * Returns an open cursor over every page bookmarked for the file, and the caller must close
     * it. A null filename is passed as the text null.
     */
    public Cursor queryByFilename(String filename){
        String sqlQuery="SELECT * FROM bookmark WHERE filename=?";
        return getReadableDatabase().rawQuery(sqlQuery,new String[]{String.valueOf(filename)});
    }

}
