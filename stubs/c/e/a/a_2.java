// The open helper that ships its database from assets, under its generated name: hands on to
// com.readystatesoftware.sqliteasset's SQLiteAssetHelper (assets/databases/<name>).
package c.e.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class a_2 extends SQLiteAssetHelper {
    public a_2(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
