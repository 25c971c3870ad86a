/*
 * Reports whether a file or folder exists at the given path.
 */
package com.welvonix.utils.io;

import java.io.File;

public class FileUtils {

    public static boolean exists(String path) {
        return new File(path).exists();
    }
}
