/*
 * Reads quiz questions from the bundled database. The constructor only builds the asset helper,
 * and query runs raw SQL on the database field, mapping each row into a Question.
 */
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.Question;

import java.util.ArrayList;

public class DatabaseManager {
    public static DatabaseManager instance;
    public SQLiteOpenHelper helper;
    public SQLiteDatabase database;

    public DatabaseManager(Context context) {
       helper = new MainDatabaseHelper(context);
    }

    /**
     * Needs database assigned before the call, since the constructor leaves it unset. Returns an
     * empty list when the query yields no rows, because isAfterLast is already true right after
     * moveToFirst.
     */
    public ArrayList<Question> query(String qry) {

        ArrayList<Question> questions = new ArrayList<>();
        Cursor cursor = database.rawQuery(qry, null);

        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {

            Question question = new Question();
            // Column order is fixed: 0 id, 2 question, 3 to 6 options A to D, 7 answer, 8 subject.
            question.id = cursor.getInt(0);
            question.questionText = cursor.getString(2);
            question.optionA=(cursor.getString(3));
            question.optionB=(cursor.getString(4));
            question.optionC=(cursor.getString(5));
            question.optionD=(cursor.getString(6));
            question.answer=(cursor.getString(7));
            question.subject=(cursor.getString(8));
            questions.add(question);

            cursor.moveToNext();
        }
        cursor.close();
        return questions;
    }
}
