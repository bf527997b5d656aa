package app.model;

/**
 * Row of the testrecord table, filled by TestRecordActivity.loadRecords.
 */
public class TestRecord {
    public int id;
    public int correct;
    public int incorrect;
    public int skipped;
    public String time;
    public String date;
    public int questions;
    public String totalTime;
    public String takenTime;
    public String subject;
    public String chapter;
}
