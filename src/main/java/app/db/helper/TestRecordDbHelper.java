/*
 * Defines the testrecord table in its own database ncert3testrecord, with counts of correct,
 * incorrect and skipped answers plus times, date, subject and chapter. onUpgrade leaves the table
 * unchanged.
 */
package app.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TestRecordDbHelper extends SQLiteOpenHelper {
    public TestRecordDbHelper(Context context){
        super(context,"ncert3testrecord",null,1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE testrecord (id INT,correct INT,incorrect INT,skipped INT,time TEXT,date TEXT,questions INT,totaltime TEXT,takentime TEXT," +
                "subject TEXT,chapter TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
