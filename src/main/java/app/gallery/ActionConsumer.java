package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.binding.AttachmentItemBindingBase;
import app.gallery2.DisplayableGallery;
import recycler.DataBoundAdapter;

import java.io.File;
import java.util.List;

public final class ActionConsumer implements androidx.lifecycle.Observer<Object> {
    public final int kind;
    public final GalleryFragment fragment;

    public ActionConsumer(GalleryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // kind 0 renders gallery states, any other kind handles gallery events
    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                GalleryFragment galleryFragment = this.fragment;
                GalleryState galleryState = (GalleryState) obj;
                int i = GalleryFragment.SPAN_COUNT;
                ji.a_2.f(galleryFragment, "this$0");
                ji.a_2.e(galleryState, "it");
                if (galleryState instanceof GalleryState.Loaded) {
                    List<DisplayableGallery> list = ((GalleryState.Loaded) galleryState).items;
                    DataBoundAdapter<DisplayableGallery, AttachmentItemBindingBase> dataBoundAdapter = galleryFragment.adapter;
                    // Without an adapter the state is dropped, not kept for later.
                    if (dataBoundAdapter == null) {
                        return;
                    }
                    dataBoundAdapter.setItems(list);
                    return;
                } else if (!(galleryState instanceof GalleryState.Idle)) {
                    return;
                } else {
                    return;
                }
            default:
                GalleryFragment fragment = this.fragment;
                GalleryEvent galleryEvent = (GalleryEvent) obj;
                int i2 = GalleryFragment.SPAN_COUNT;
                ji.a_2.f(fragment, "this$0");
                // Events other than OpenItem are ignored.
                if (galleryEvent instanceof GalleryEvent.OpenItem) {
                    DisplayableGallery displayableGallery = ((GalleryEvent.OpenItem) galleryEvent).item;
                    Intent intent = new Intent();
                    tj.a_2.a(ji.a_2.k("openItem: ", displayableGallery.uriString));
                    intent.setAction("android.intent.action.VIEW");
                    Context context = fragment.d0();
                    String uriString = displayableGallery.uriString;
                    ji.a_2.f(uriString, "uriString");
                    Uri uri = Uri.parse(uriString);
                    ji.a_2.e(uri, "parse(uriString)");
                    // Only file: URIs are accepted; any other scheme, or a missing path, throws
                    // IllegalArgumentException before anything is started.
                    if (!ji.a_2.b(uri.getScheme(), "file")) {
                        throw new IllegalArgumentException(ji.a_2.k("Uri lacks 'file' scheme: ", uri).toString());
                    }
                    String path = uri.getPath();
                    if (path == null) {
                        throw new IllegalArgumentException(ji.a_2.k("Uri path is null: ", uri).toString());
                    }
                    File file = new File(path);
                    // Authority is the application package name followed by ".provider"; the file
                    // is exposed as a content URI rather than its raw path.
                    intent.setDataAndType(FileProvider.getUriForFile(context, ji.a_2.k(context.getApplicationContext().getPackageName(), ".provider"), file), "image/*");
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, letting the receiving app
                    // read the content URI.
                    intent.addFlags(1);
                    fragment.startActivity(intent);
                }
                return;
        }
    }
}
