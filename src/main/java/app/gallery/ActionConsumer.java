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
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ActionConsumer implements androidx.lifecycle.Observer<Object> {
    /**
     * 0 selects state rendering and every other value selects event handling, so the value must
     * match the LiveData this observer is attached to.
     */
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
                Intrinsics.checkNotNullParameter(galleryFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(galleryState, "it");
                if (galleryState instanceof GalleryState.Loaded) {
                    List<DisplayableGallery> list = ((GalleryState.Loaded) galleryState).items;
                    DataBoundAdapter<DisplayableGallery, AttachmentItemBindingBase> dataBoundAdapter = galleryFragment.adapter;
                    // If the adapter does not exist yet, the loaded list is dropped rather than
                    // kept for later.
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
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null event, or any event other than OpenItem, falls through to the return with
                // no effect.
                if (galleryEvent instanceof GalleryEvent.OpenItem) {
                    DisplayableGallery displayableGallery = ((GalleryEvent.OpenItem) galleryEvent).item;
                    Intent intent = new Intent();
                    Timber.d(Intrinsics.stringPlus("openItem: ", displayableGallery.uriString));
                    intent.setAction(Intent.ACTION_VIEW);
                    Context context = fragment.requireContext();
                    String uriString = displayableGallery.uriString;
                    Intrinsics.checkNotNullParameter(uriString, "uriString");
                    Uri uri = Uri.parse(uriString);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(uriString)");
                    if (!Intrinsics.areEqual(uri.getScheme(), "file")) {
                        throw new IllegalArgumentException(Intrinsics.stringPlus("Uri lacks 'file' scheme: ", uri).toString());
                    }
                    String path = uri.getPath();
                    if (path == null) {
                        throw new IllegalArgumentException(Intrinsics.stringPlus("Uri path is null: ", uri).toString());
                    }
                    File file = new File(path);
                    intent.setDataAndType(FileProvider.getUriForFile(context, Intrinsics.stringPlus(context.getApplicationContext().getPackageName(), ".provider"), file), "image/*");
                    // The flag lets the receiving app read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    fragment.startActivity(intent);
                }
                return;
        }
    }
}
