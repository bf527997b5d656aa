// The download library's store of unfinished downloads, kept in a database: id, temp file and when it was
// last written, so that stale temp files can be removed (utils.StaleDownloadCleanup).
package com.downloader.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's store keeps each download's url, eTag, folder, file name and byte counts so it can
 * resume; this stub keeps only id, temp path and write time.
 */
public class AppDbHelper extends NoOpsDbHelper {
    public final SQLiteOpenHelper helper;

    public AppDbHelper(Context context) {
        helper = new SQLiteOpenHelper(context, "downloads", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE downloads (id INTEGER PRIMARY KEY, path TEXT, modified INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    @Override
    public void put(int id, String tempPath) {
        helper.getWritableDatabase().execSQL("INSERT OR REPLACE INTO downloads VALUES(?,?,?)",
                new Object[]{id, tempPath, System.currentTimeMillis()});
    }

    @Override
    public void remove(int id) {
        helper.getWritableDatabase().execSQL("DELETE FROM downloads WHERE id=?", new Object[]{id});
    }

    @Override
    public List<String> removeOlderThan(int days) {
        String before = String.valueOf(System.currentTimeMillis() - days * 86400000L);
        List<String> paths = new ArrayList<>();
        SQLiteDatabase db = helper.getWritableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT path FROM downloads WHERE modified<?", new String[]{before})) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        db.execSQL("DELETE FROM downloads WHERE modified<?", new Object[]{before});
        return paths;
    }
}
