/*
 * Converts between file paths and Uris. toFile turns a file-scheme Uri string back into a File,
 * getUri exposes a File as a content Uri through the app's FileProvider, and getMimeType asks the
 * content resolver for a Uri's type. The methods share no state and can be called in any order.
 */
package app.files;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileUriUtils {

    public static final File toFile(String uriString) {
        Intrinsics.checkNotNullParameter(uriString, "uriString");
        Uri uri = Uri.parse(uriString);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(uriString)");
        Intrinsics.checkNotNullParameter(uri, "<this>");
        // Only file-scheme Uris are accepted, so a content Uri such as one returned by getUri
        // fails here with IllegalArgumentException.
        if (!Intrinsics.areEqual(uri.getScheme(), "file")) {
            throw new IllegalArgumentException(("Uri lacks 'file' scheme: " + uri).toString());
        }
        String path = uri.getPath();
        if (path != null) {
            return new File(path);
        }
        throw new IllegalArgumentException(("Uri path is null: " + uri).toString());
    }

    public static final Uri getUri(Context context, File file) {
        Intrinsics.checkNotNullParameter(context, "context");
        StringBuilder sb = new StringBuilder();
        // The authority is the application package name plus ".provider", so it must match the
        // authority the FileProvider is registered under.
        sb.append(context.getApplicationContext().getPackageName());
        sb.append(".provider");
        Uri uriForFile = FileProvider.getUriForFile(context, sb.toString(), file);
        return uriForFile;
    }

    public static final String getMimeType(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        String type = context.getContentResolver().getType(uri);
        // A null type from the resolver becomes an empty string, so callers never receive null.
        return type == null ? "" : type;
    }
}
