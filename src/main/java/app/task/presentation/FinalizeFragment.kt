/*
 * Shows a task's details with a child gallery and lets the user attach picked photos. The task id
 * comes from the "viewIdKey" argument, read again in each callback that needs it. onCreateView
 * inflates the binding, and onViewCreated binds the view model and publishes the task's state and
 * galleries. onActivityCreated then starts observing that state and mounts the gallery. Picked
 * photos are copied, saved as loading gallery items and handed to the compressor for upload.
 * onResume restores the view model's subscriptions when they are empty.
 */
package app.task.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.fragment.app.commit
import app.binding.TaskDetailsBindingBase
import app.dispatch.isValidAttachment
import gallery.GalleryItem
import base.BaseFragment
import app.ui.actions.FragmentClickListener
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_finalize.*
import timber.log.Timber
import navigation.Navigator
import app.callbacks.ActionWrapper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.gallery.GalleryFragment
import photos.PhotoPicker
import pl.brarevo.trucker.R
import scheduling.Schedulers
import settings.AppSettings
import settings.showToast
import storage.storeAttachment
import tracking.Tracker

class FinalizeFragment : BaseFragment() {

  companion object {
    const val DEFAULT_INDEX = 0

    /**
     * Gives static callers access to the toaster, which is private.
     */
    @JvmStatic
    fun getToaster(fragment: FinalizeFragment) = fragment.toaster
  }

  override val viewModel by viewModel<AttachmentsViewModel>()
  val schedulers by inject<Schedulers>()
  @JvmField val navigator = inject<Navigator>()
  private val toaster by inject<AppSettings>()
  val photoPicker by inject<PhotoPicker>()
  private val tracker by inject<Tracker>()

  @JvmField var subscriptions = CompositeDisposable()
  private lateinit var binding: TaskDetailsBindingBase

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    viewModel.stateLiveData.observe(viewLifecycleOwner, ActionWrapper(this))

    // A commit that allows state loss still goes through after state is saved, and the gallery is
    // never added to the back stack.
    childFragmentManager.commit(allowStateLoss = true) {
      replace(R.id.galleryContainer, GalleryFragment())
      disallowAddToBackStack()
    }
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)

    photoPicker.handleActivityResult(
        requestCode,
        resultCode,
        data,
        requireActivity(),
        { items, _ ->
          val files = items.map { it.file }.filter { it.isValidAttachment() }.toList()
          // This throws if the arguments hold no string under "viewIdKey".
          val taskId = (arguments?.get("viewIdKey") as String?)!!
          // a task holds at most 10 attachments
          if (files.size + viewModel.attachmentEvents.count() <= 10) {
            val copies = files.map { storeAttachment(it, viewModel.taskEvents.findTaskById(taskId)) }
            // Each stored copy becomes an item in the Loading state, with both its file URI and
            // its absolute path.
            val attachments = copies.map { file ->
              GalleryItem(
                  taskId,
                  Uri.fromFile(file).toString(),
                  file.absolutePath,
                  GalleryItem.ItemState.Loading,
                  System.nanoTime()
              )
            }
            // Items are saved first, then the same list goes to the compressor.
            viewModel.attachmentDomain.saveItems(attachments)
            viewModel.compressor.processAndUpload(attachments)
          } else {
            viewModel.store.dispatch(ScreenState.Started.INSTANCE)
          }
        },
        { error, _ ->
          toaster.showToast(requireContext(), R.string.toast_gallery_pickup_error, duration = Toast.LENGTH_LONG)
          // Failure is logged after a long toast.
          Timber.e(error)
        }
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = TaskDetailsBindingBase.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    val id = (arguments?.get("viewIdKey") as String?)!!
    // A task id of "42" gives the finish view the name "buttonTransition_42".
    hashMapOf(finish to "buttonTransition_$id")
        .forEach { (view, transitionName) -> ViewCompat.setTransitionName(view, transitionName) }

    binding.also {
      it.viewModel = viewModel
    }

    val taskId = (arguments?.get("viewIdKey") as String?)!!
    val task = viewModel.taskEvents.findTaskById(taskId)
    // When no task matches the id, no state is dispatched and no galleries are published.
    if (task != null) {
      viewModel.store.dispatch(ScreenState.Success(viewModel.tasksMapper.map(task)))
      viewModel.attachmentDomain.publishTaskGalleries(taskId)
    }

    binding.back.setOnClickListener(FragmentClickListener(this))
  }

  /** BaseFragment unbinds the view model on pause, as the photo picker pauses the screen: bind it again. */
  override fun onResume() {
    super.onResume()
    // An empty disposable set is the sign that the view model was unbound. Checking it keeps
    // repeated resumes from setting up twice.
    if (viewModel.compositeDisposable.size() == 0) viewModel.setupViews()
  }

  override fun onDestroyView() {
    // Clearing disposes every subscription but leaves the container usable if the view is created
    // again.
    subscriptions.clear()
    super.onDestroyView()
  }
}
