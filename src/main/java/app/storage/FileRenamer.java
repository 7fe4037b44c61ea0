/*
 * Renames a file in place, keeping its folder, through File.renameTo.
 */
package app.storage;

import java.io.File;

/** Gives a file a new name in the same folder. */
public final class FileRenamer {
    private FileRenamer() {
    }

    /** Returns the file under its new name; if the rename fails, the returned file does not exist. */
    public static File renameFile(File file, String name) {
        // With no parent, as for a bare name, the new path is relative to the working directory.
        File renamed = new File(file.getParentFile(), name);
        // The result of renameTo is dropped, and the passed File still names the old path either
        // way.
        file.renameTo(renamed);
        return renamed;
    }
}
