// Stand-in for EasyImage (pl.aprilapps.easyphotopicker), not served here. openGallery starts the
// system picker by Intent; handleActivityResult copies the chosen files into the cache folder
// "EasyImage" and hands them to the callbacks.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class EasyImage {
    private static final int REQ_GALLERY = 34961;

    public interface Callbacks {
        void onImagePickerError(Throwable error, MediaSource source);

        void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

        void onCanceled(MediaSource source);
    }

    private final boolean allowMultiple;

    private EasyImage(boolean allowMultiple) {
        this.allowMultiple = allowMultiple;
    }

    public void openGallery(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        fragment.startActivityForResult(intent, REQ_GALLERY);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != REQ_GALLERY) return;
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(MediaSource.GALLERY);
            return;
        }
        try {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data == null ? null : data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data != null && data.getData() != null) {
                uris.add(data.getData());
            }
            if (uris.isEmpty()) throw new IOException("No media was picked");
            MediaFile[] files = new MediaFile[uris.size()];
            for (int i = 0; i < files.length; i++) files[i] = new MediaFile(uris.get(i), copyToCache(activity, uris.get(i)));
            callbacks.onMediaFilesPicked(files, MediaSource.GALLERY);
        } catch (Throwable error) {
            callbacks.onImagePickerError(error, MediaSource.GALLERY);
        }
    }

    private static File copyToCache(Context context, Uri uri) throws IOException {
        File folder = new File(context.getCacheDir(), "EasyImage");
        if (!folder.exists() && !folder.mkdirs()) throw new IOException("Cannot create " + folder);
        boolean isFile = "file".equals(uri.getScheme());
        String extension = isFile
                ? MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                : MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File file = new File(folder, "ei_" + System.currentTimeMillis() + "_" + folder.list().length
                + "." + (extension == null || extension.isEmpty() ? "jpg" : extension));
        try (InputStream in = isFile ? new FileInputStream(uri.getPath()) : context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("Cannot read " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file;
    }

    public static final class Builder {
        private boolean allowMultiple;

        public Builder(Context context) {
        }

        public Builder allowMultiple(boolean allowMultiple) {
            this.allowMultiple = allowMultiple;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(allowMultiple);
        }
    }
}
