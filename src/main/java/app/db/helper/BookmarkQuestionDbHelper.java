/*
 * Stores bookmarked quiz questions in a nine-column table. Its column order matches the values
 * insertBookmark writes and the indices that readers of getAllBookmarks use. Deletion goes by
 * question id, so it removes every row that shares that id.
 */
package app.db.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class BookmarkQuestionDbHelper extends SQLiteOpenHelper {

    public BookmarkQuestionDbHelper(Context context){
        super(context,"ncert3offdatabookmarkquestion",null,1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE bookmarkquestion (id INT,chapter TEXT,question TEXT,optionA TEXT,optionB TEXT,optionC TEXT,optionD TEXT,ans TEXT,subject TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * Duplicates are not checked, so bookmarking the same id twice adds two rows. A null text
     * argument is stored as the word null, because String.valueOf of a null object returns that.
     */
    public void insertBookmark(int id,String chapter,String question,String optionA,String optionB,String optionC,String optionD,String ans,String subject){
        String query="INSERT INTO bookmarkquestion VALUES(?,?,?,?,?,?,?,?,?)";
        Log.d("qry",query);
        // all values are stored as text
        getWritableDatabase().execSQL(query,new Object[]{String.valueOf(id),String.valueOf(chapter),String.valueOf(question),String.valueOf(optionA),String.valueOf(optionB),String.valueOf(optionC),String.valueOf(optionD),String.valueOf(ans),String.valueOf(subject)});
        Log.d("msg","inserted...");
    }

    public void deleteBookmark(int id){
        String query="DELETE FROM bookmarkquestion WHERE id='"+id+"'";
        getWritableDatabase().execSQL(query);
    }

    /**
     * Returns a cursor over all rows in table column order, and the caller must close it.
     */
    public Cursor getAllBookmarks(){
        String query="SELECT * FROM bookmarkquestion";
        return getReadableDatabase().rawQuery(query,null);
    }
}
