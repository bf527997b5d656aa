// The download library's helpers that the app calls.
package com.downloader.utils;

import java.io.File;

public class Utils {

    /** The temp file that a download writes until it is complete. */
    public static String getTempPath(String dirPath, String fileName) {
        return dirPath + File.separator + fileName + ".temp";
    }
}
