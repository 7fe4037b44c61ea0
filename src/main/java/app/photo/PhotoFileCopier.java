/*
 * Copies the content behind a photo Uri into a new file in the EasyImage folder of the app cache
 * and returns that file. copyToCache builds the target name and passes the opened stream to
 * copyStream, which does the byte copy. Both methods route any failure through rethrow, so callers
 * see the original exception without declaring it.
 */
package app.photo;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;


import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoFileCopier {
    public static final PhotoFileCopier INSTANCE = new PhotoFileCopier();

    public final File copyToCache(Context context, Uri photoUri) {
        try {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(photoUri, "photoUri");
            InputStream pictureInputStream = context.getContentResolver().openInputStream(photoUri);
            File folder = new File(context.getCacheDir(), "EasyImage");

            if (!folder.exists()) folder.mkdirs();

            // The name is ei_ plus the current time in milliseconds plus an extension. For a
            // content Uri the extension comes from the resolver's MIME type; for any other scheme
            // it comes from the path. For example, a file Uri ending in shot.jpg gives
            // ei_<millis>.jpg.
            File file =
                    new File(folder, "ei_" + System.currentTimeMillis() + "." + (Intrinsics.areEqual(photoUri.getScheme(), "content")
                            ? MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(photoUri))
                            : MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(photoUri.getPath())).toString())));

            file.createNewFile();

            Intrinsics.checkExpressionValueIsNotNull(pictureInputStream, "pictureInputStream");
            copyStream(pictureInputStream, file);

            return file;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final void copyStream(InputStream input, File file) {
         // Both resources are closed on exit, the input included. If opening the output fails, the
         // input that is already open is still closed. Reads take 1024 bytes at a time until read
         // returns -1 at end of stream.
         try (input; OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int read = 0;
            while((read = input.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
        }
        catch (Exception e) {
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
