/*
 * Serializable holder pairing a chapter name with its subject.
 */
package app.model;

import java.io.Serializable;

public class Chapter implements Serializable {

    public String name;
    public String subject;
}
