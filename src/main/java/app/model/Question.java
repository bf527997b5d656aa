/*
 * Serializable question row with id, text, four options, answer and subject, filled by
 * DatabaseManager.query.
 */
package app.model;

import java.io.Serializable;

public class Question implements Serializable {

    public int id;
    public String questionText;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String answer;
    public String subject;
}
