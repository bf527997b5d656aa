package app.model;

/**
 * Row of the bookmarkquestion table, filled by BookmarkQuestionActivity.loadBookmarks.
 */
public class BookmarkQuestion {
    public int id;
    public String chapter;
    public String questionText;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String answer;
    public String subject;
}
