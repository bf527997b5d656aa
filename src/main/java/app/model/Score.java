/*
 * Serializable wrapper around a single int score value.
 */
package app.model;

import java.io.Serializable;

public class Score implements Serializable {
    public int value;
}
