/*
 * Lists saved test results, one card per TestRecord, filling time, date, counts, subject and
 * chapter fields from the record. The test number shown is the list position plus one. Each card's
 * delete icon gets a TestRecordDeleteListener holding the adapter and position, and that listener
 * reads items again when tapped. Because of that, the list has to stay as it was bound until the
 * activity reloads it.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.TestRecord;
import ncert.class3.books.creaticx.R;

public class TestRecordAdapter  extends RecyclerView.Adapter {

    public Context context;
    /**
     * The records in display order; the delete listener later looks up a record by its bound
     * position in this list.
     */
    public ArrayList<TestRecord> items;

    public SharedPreferences prefs;

    public TestRecordAdapter(Context context, ArrayList<TestRecord> items) {
        this.context = context;
        this.items = items;
        prefs = context.getSharedPreferences("mysession", Context.MODE_PRIVATE);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_testrecord, parent, false);
        return new TestRecordAdapter.TestRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TestRecordViewHolder holder1 = (TestRecordViewHolder) holder;
        TestRecord testRecord = items.get(position);

        holder1.timeText.setText(testRecord.time);
        holder1.dateText.setText(testRecord.date);
        holder1.totalTimeText.setText(testRecord.totalTime);
        // The taken time is appended after the "Time Taken : " prefix in a single string.
        holder1.takenTimeText.setText(new StringBuilder("Time Taken : ")
                .append(testRecord.takenTime)
                .toString());

        // Concatenating with "" makes each count go through the text overload of setText, whatever
        // the field's type.
        holder1.questionsText.setText(""+testRecord.questions);
        holder1.correctText.setText(""+testRecord.correct);
        holder1.incorrectText.setText(""+testRecord.incorrect);
        holder1.skippedText.setText(""+testRecord.skipped);

        // The number follows list position, not the record's id, so the first card always reads
        // "TEST : 1".
        holder1.testNoText.setText(new StringBuilder("TEST : ")
                .append(position+1)
                .toString());

        holder1.subjectText.setText(testRecord.subject);
        holder1.chapterText.setText(testRecord.chapter);

        // A new listener per bind captures the position the card now shows.
        holder1.deleteButton.setOnClickListener(new TestRecordDeleteListener(TestRecordAdapter.this,position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up every text field and the delete icon of a record card once per holder.
     */
    public class TestRecordViewHolder extends RecyclerView.ViewHolder {

        public TextView testNoText;
        public TextView timeText;
        public TextView dateText;
        public TextView totalTimeText;
        public TextView takenTimeText;
        public TextView questionsText;
        public TextView correctText;
        public TextView incorrectText;
        public TextView skippedText;
        public ImageView deleteButton;
        public TextView subjectText;
        public TextView chapterText;


        public TestRecordViewHolder(View view) {
            super(view);
            testNoText = (TextView) view.findViewById(R.id.testno);
            timeText = (TextView) view.findViewById(R.id.timeTR);
            dateText = (TextView) view.findViewById(R.id.dateTR);
            totalTimeText = (TextView) view.findViewById(R.id.totaltimeTR);
            takenTimeText = (TextView) view.findViewById(R.id.taketimeTR);
            questionsText = (TextView) view.findViewById(R.id.questionsTR);
            correctText = (TextView) view.findViewById(R.id.correctTR);
            incorrectText = (TextView) view.findViewById(R.id.incorrectTR);
            skippedText = (TextView) view.findViewById(R.id.skippedTR);
            deleteButton = (ImageView) view.findViewById(R.id.deleteTR);
            subjectText = (TextView) view.findViewById(R.id.subjetctxt);
            chapterText = (TextView) view.findViewById(R.id.chaptertxt);
        }
    }

}
