/*
 * Binds one gallery attachment row: it loads a thumbnail through Fresco, sets accessibility
 * descriptions, keeps the binding refreshed from the holder's item-state stream, and animates a
 * progress button and content layout. Each bind starts from the placeholder, then the item's state
 * picks a delayed reveal. The reveal methods post two timed steps. At 300 ms the button is
 * restyled, and at 500 ms the content is shown and faded in. The stream subscription lives in the
 * holder's disposable set, so that set must exist before bind runs.
 */
package gallery2

import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import java.io.File
import app.item.ItemHolder
import app.binding.AttachmentItemBindingBase
import gallery.GalleryItem
import app.gallery2.DisplayableGallery
import io.reactivex.rxkotlin.subscribeBy
import app.eta.DownloadedFileMapper
import mappers.mapWith
import pl.brarevo.trucker.R
import android.graphics.BitmapFactory
import app.ui.actions.ActionClickListener
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import recycler.DataBoundViewHolder2
import scheduling.Schedulers
import app.rx.applySchedulers
import utils.DefaultSchedulerProvider
import app.gallery.GalleryViewModel

class GalleryItemViewHolder(
    val parent: ViewGroup, @JvmField val viewModel: GalleryViewModel) : DataBoundViewHolder2<Any, AttachmentItemBindingBase>(
    parent, AttachmentItemBindingBase::inflate) {

    companion object {
        const val VIEW_TYPE: Int = 0
    }

    private val scheduler: Schedulers = DefaultSchedulerProvider
    private val mapper = DownloadedFileMapper()

    override fun bind(model: Any) {
        val item = model as DisplayableGallery
        binding.presenter = this
        binding.item = item
        val uri = Uri.parse(item.uriString)
        // ResizeOptions asks Fresco to decode the image downsampled toward 200x200 rather than at
        // full resolution.
        val request = ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(ResizeOptions(200, 200)).build()

        val controller = Fresco.newDraweeControllerBuilder()
                .setOldController(binding.imageView.controller)
                .setImageRequest(request)
                .build()

        binding.imageView.controller = controller
        bindImage(item)

        // Throws unless events is an ItemHolder.
        val itemsState = (events as ItemHolder).itemsState.applySchedulers(scheduler)
        // Emissions are dropped while the binding has no item; each remaining one re-evaluates
        // every bound expression.
        val subscription = itemsState.filter { binding.item != null }
            .mapWith(mapper)
            .subscribeBy(onError = { it.printStackTrace() }, onNext = { binding.invalidateAll() })
        // The !! throws if the holder's disposable set is null; adding the subscription ties its
        // lifetime to that set.
        disposable!!.add(subscription)
        // The listener captures this holder and the item bound now, so a later rebind must replace
        // it.
        binding.progressButton.setOnClickListener(ActionClickListener(this, item))

        // The placeholder always comes first. Only Loading and Success reveal the content, and
        // every other state keeps it hidden.
        showPlaceholder()
        when (item.state) {
            DisplayableGallery.GalleryState.Loading -> revealLaterWithAction(item)
            DisplayableGallery.GalleryState.Success -> revealLater(item)
            else -> {}
        }
    }

    fun showPlaceholder() {
        binding.progressButton.apply {
            // Resetting the background and reverting the animation undoes any loading or done look
            // left by an earlier binding of this recycled view.
            background = this@GalleryItemViewHolder.parent.resources.getDrawable(R.drawable.background_white, null)
            revertAnimation {}
        }
        binding.contentLayout.apply {
            // GONE plus zero alpha makes the later fade start from fully transparent.
            visibility = View.GONE
            alpha = 0f
        }
    }

    fun bindImage(item: DisplayableGallery) {
        binding.imageView.apply {
            // The name of the file at the uri's path; a uri without a path throws NullPointerException.
            contentDescription = File(Uri.parse(item.uriString).path!!).name
        }
        binding.progressButton.apply {
            // The description is the state's enum name, for example "Loading".
            contentDescription = item.state.name
        }
    }

    fun revealLater(it: DisplayableGallery) {
        bindImage(it)
        // At 300 ms the button plays its done animation, using the primary colour and a check icon
        // decoded on each call.
        Handler().postDelayed({
            binding.progressButton.apply {
                background = this@GalleryItemViewHolder.parent.resources.getDrawable(R.drawable.background_white, null)
                doneLoadingAnimation(resources.getColor(R.color.colorPrimary, null), BitmapFactory.decodeResource(resources, R.drawable.ic_done_white))
            }
        }, 300L)

        // At 500 ms the content becomes visible, and the fade waits another 300 ms, so it is fully
        // opaque about 1100 ms after the call.
        Handler().postDelayed({
            binding.contentLayout.apply {
                visibility = View.VISIBLE
                animate().alpha(1f).setStartDelay(300L).setDuration(300L).start()
            }
        }, 500L)
    }

    /**
     * Same timing as revealLater, but the button starts its running animation instead of the done
     * animation.
     */
    fun revealLaterWithAction(it: DisplayableGallery) {
        bindImage(it)
        Handler().postDelayed({
            binding.progressButton.apply {
                background = this@GalleryItemViewHolder.parent.resources.getDrawable(R.drawable.background_white, null)
                startAnimation()
            }
        }, 300L)
        Handler().postDelayed({
            binding.contentLayout.apply {
                visibility = View.VISIBLE
                animate().alpha(1f).setStartDelay(300L).setDuration(300L).start()
            }
        }, 500L)
    }

    /** What the layout's retry click calls: back to the placeholder, then the upload's progress. */
    fun resetState() = showPlaceholder()

    /**
     * Showing progress replays the loading reveal for the given item.
     */
    fun showProgress(item: DisplayableGallery) = revealLaterWithAction(item)
}
