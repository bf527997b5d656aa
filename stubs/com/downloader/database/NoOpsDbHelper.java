// The download library's store of unfinished downloads, in its no-op form: it keeps nothing (AppDbHelper keeps
// them).
package com.downloader.database;

import java.util.Collections;
import java.util.List;

public class NoOpsDbHelper {

    /** Notes that download id writes the temp file tempPath now. */
    public void put(int id, String tempPath) {
    }

    public void remove(int id) {
    }

    /** Forgets the downloads not written for the given days, and gives their temp files. */
    public List<String> removeOlderThan(int days) {
        return Collections.emptyList();
    }
}
