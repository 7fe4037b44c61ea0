/*
 * Builds a new photo filename from the task's place and a timestamp taken from the current name,
 * then renames the file through FileRenamer.
 */
package app.files;

import app.storage.FileRenamer;

import java.io.File;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import pl.brarevo.trucker.model.task.Task;

public final class TaskPhotoFiles {

    /**
     * Renames photo taken in application according to created [task]'s place and date based on
     * millis of photo filename string.
     */
    public static final File renameWithTaskAndDate(File file, Task task) {
        Intrinsics.checkNotNullParameter(file, "file");

        // A null task or a null place gives an empty prefix, so the new name then starts with "_".
        String taskLocation = task == null ? null : task.place();
        if (taskLocation == null) taskLocation = "";

        String fileName = file.getName();
        Intrinsics.checkNotNullExpressionValue(fileName, "file.name");

        // Takes the text between the first "_" and the next "."; a name without "_" throws
        // IndexOutOfBoundsException. Example: "photo_1234567890123.jpg" gives "1234567890123".
        String millisString = (String) CollectionsKt.first(StringsKt.split(
                (CharSequence) StringsKt.split(fileName, new String[]{"_"}, false, 0).get(1),
                new String[]{"."}, false, 0));

        // Only the first 13 characters are parsed as epoch millis, and any non-digit among them
        // throws NumberFormatException.
        long millis = Long.parseLong(StringsKt.take(millisString, 13));
        String timeText = new DateTime(millis).toString(DateTimeFormat.forPattern("dd-MM-yyyy_HH-mm-ss-SSS"));
        String name = taskLocation + "_" + timeText + "." + FilesKt.getExtension(file);
        return FileRenamer.renameFile(file, name);
    }
}
