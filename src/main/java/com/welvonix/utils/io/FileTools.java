/*
 * Reads a whole file as one string, turning any IOException into a null return.
 */
package com.welvonix.utils.io;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class FileTools {

    /** The whole file, or null when it can't be read. */
    public static String getFileAsString(String path) {
        try {
            return Files.readString(Path.of(path));
        } catch (IOException e) {
            return null;
        }
    }
}
