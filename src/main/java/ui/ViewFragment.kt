/*
 * Wires the attachments screen to AttachmentViewModel. On view creation it embeds the gallery,
 * asks the model to publish the galleries of the task whose id arrives under viewIdKey, and reacts
 * to the model's states. Picked photos come back through onActivityResult, where each one is
 * copied for the task, wrapped as a loading GalleryItem, saved and sent to compression and upload.
 */
package ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import app.gallery.GalleryFragment
import app.binding.GalleryBaseBinding
import base.BaseFragment
import gallery.GalleryItem
import org.koin.android.ext.android.inject
import photos.PhotoPicker
import settings.AppSettings
import settings.showToast
import pl.brarevo.trucker.R
import storage.storeAttachment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

/**
 * A task's attachments screen: adding a photo asks for the permission to read photos and opens
 * the picker; a task holds at most 10 photos. Picked photos are stored for the task and uploaded,
 * and the task's photos show in the gallery.
 */
class ViewFragment : BaseFragment() {
    @JvmField val galleryOpener: Lazy<PhotoPicker> = inject()
    @JvmField val appSettings: Lazy<AppSettings> = inject()
    /**
     * NONE skips locking; the model is read here only from main-thread callbacks.
     */
    override val viewModel: AttachmentViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel(clazz = AttachmentViewModel::class) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        GalleryBaseBinding.inflate(inflater, container, false).also { it.setGalleryData(viewModel) }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The task's photos show in the gallery under the add button.
        childFragmentManager.commit(allowStateLoss = true) { replace(R.id.galleryContainer, GalleryFragment()) }
        // The !! makes a missing viewIdKey argument fail here with a NullPointerException.
        viewModel.attachmentDomain.publishTaskGalleries((arguments?.get("viewIdKey") as String?)!!)
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed, and a
        // re-created view registers a fresh one.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Fewer than 10 photos: adding is allowed.
                is ViewState.LoadingState -> {
                    val permission = Manifest.permission.READ_EXTERNAL_STORAGE
                    val granted = ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
                    if (!granted) requestPermissions(arrayOf(permission), 0)
                    // The handler is told the current grant at once. When a request was made,
                    // onRequestPermissionsResult later gives the user's answer to another handler.
                    PermissionResultHandler(this).invoke(granted)
                }
                is ViewState.LoadedState -> appSettings.value.showToast(requireContext(), R.string.toast_too_many_attachments)
                else -> {}
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The request code is ignored. An empty grantResults, as when the request is cancelled,
        // makes firstOrNull return null, which counts as denied.
        PermissionResultHandler(this).invoke(grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val taskId = (arguments?.get("viewIdKey") as String?)!!
        // Only the success callback stores anything; errors are just logged. Each picked file is
        // copied and renamed for the task; findTaskById may give null, which storeAttachment
        // accepts. Each file then becomes a GalleryItem in Loading state under the task id, with
        // its file Uri, its path and a nanoTime stamp.
        galleryOpener.value.handleActivityResult(requestCode, resultCode, data, requireActivity(), { items, _ ->
            val attachments = items.map { storeAttachment(it.file, viewModel.taskEvents.findTaskById(taskId)) }.map { file ->
                GalleryItem(taskId, android.net.Uri.fromFile(file).toString(), file.absolutePath, GalleryItem.ItemState.Loading, System.nanoTime())
            }
            // The same list goes to saveItems first and then to processAndUpload.
            viewModel.attachmentDomain.saveItems(attachments)
            viewModel.compressor.processAndUpload(attachments)
        }, { error, _ -> Timber.e(error) })
    }
}
