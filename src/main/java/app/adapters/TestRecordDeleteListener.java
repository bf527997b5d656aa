/*
 * Deletes the test record behind one card when its delete icon is tapped. It reads the record's id
 * from the adapter's list at the bound position and runs a DELETE on the testrecord table through
 * TestRecordActivity's dbHelper. It then shows a short toast and calls loadRecords on the activity
 * so the list is shown again without the record.
 */
package app.adapters;

import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.Toast;

import ncert.class3.books.creaticx.UI.TestRecordActivity;

public class TestRecordDeleteListener implements View.OnClickListener {
    public final TestRecordAdapter adapter;
    public final int position;

    public TestRecordDeleteListener(TestRecordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        TestRecordActivity ta = (TestRecordActivity) adapter.context;
        // The id is taken at tap time from the position captured at bind, so it depends on items
        // being unchanged since that bind.
        int idno = adapter.items.get(position).id;

        SQLiteOpenHelper helper = ta.dbHelper;
        String query = "DELETE FROM testrecord WHERE id='" + idno + "'";
        // execSQL runs the statement on the thread handling the click and returns nothing about
        // how many rows were removed.
        helper.getWritableDatabase().execSQL(query);

        Toast.makeText(ta, "Remove test record.", Toast.LENGTH_SHORT).show();
        // Reloading after the delete lets the activity rebuild the list, so cards and their
        // positions match the table again.
        ta.loadRecords();
    }
}
