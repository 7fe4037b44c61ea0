package gallery2

import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toFile
import attachments.AttachmentEvents
import ba.l_2
import databinding.ItemGalleryBinding
import gallery.GalleryItem
import app.gallery2.DisplayableGallery
import io.reactivex.rxkotlin.subscribeBy
import app.eta.DownloadedFileMapper
import mappers.mapWith
import pl.brarevo.trucker.R
import app.animation.h_2
import recycler.DataBoundViewHolder2
import rx.SchedulerProvider
import rx.applySchedulers
import s3.e_2
import utils.DefaultSchedulerProvider
import app.gallery.GalleryViewModel

class GalleryItemViewHolder2(
    val parent: ViewGroup, val viewModel: GalleryViewModel) : DataBoundViewHolder2<ItemGalleryBinding>(
    parent, ItemGalleryBinding::inflate) {

    companion object {
        const val VIEW_TYPE: Int = 0
    }

    private val scheduler: SchedulerProvider = DefaultSchedulerProvider
    private val stateHolder = DownloadedFileMapper()

    /**
     * Throws ClassCastException for any model that is not a DisplayableGallery.
     */
    override fun bind(model: Any) {
        val item = model as DisplayableGallery
        binding.presenter = this
        binding.item = item
        val uri = Uri.parse(item.uriString)
        val request = d4.b_2.b(uri).apply { c = e_2(200, 200) }.a()

        val controller =
            b3.b_2.a.run {
                b3.d_2(a, c, b, null)
            }
                .apply {
                    this.e = binding.imageView.controller
                    this.d = request
                    k = null
                }
                .a()

        binding.imageView.controller = controller
        bindImage(item)

        // Throws unless events is an AttachmentEvents.
        val itemsState = (events as AttachmentEvents).itemsState.applySchedulers(scheduler)
        val subscription = l_2(itemsState) { binding.item != null }
            .mapWith(stateHolder)
            .subscribeBy(onError = { it.printStackTrace() }, onNext = { binding.invalidateAll() })
        // Throws if the holder's disposable has not been created yet.
        disposable!!.add(subscription)

        // The placeholder always comes first. Only Uploading and Sended reveal the content, and
        // every other state keeps it hidden.
        showPlaceholder()
        when (item.state) {
            GalleryItem.ItemState.Uploading -> revealLaterWithAction(item)
            GalleryItem.ItemState.Sended -> revealLater(item)
            else -> {}
        }
    }

    fun showPlaceholder() {
        binding.progressButton.apply {
            background = this@GalleryItemViewHolder2.parent.resources.getDrawable(R.drawable.background_white, null)
            o(h_2.o)
        }
        binding.contentLayout.apply {
            visibility = View.GONE
            // Alpha starts at 0 so the delayed animate() fades it in to 1.
            alpha = 0f
        }
    }

    fun bindImage(item: DisplayableGallery) {
        binding.imageView.apply {
            // Uri.toFile throws IllegalArgumentException unless the uri scheme is "file".
            contentDescription = Uri.parse(item.uriString).toFile().name
        }
        binding.progressButton.apply {
            contentDescription = item.state.name
        }
    }

    fun revealLater(it: DisplayableGallery) {
        bindImage(it)
        // Handler() uses the calling thread's looper, so this must be called on a looper thread.
        // The button changes at 300 ms. The content fade is posted at 500 ms, waits a further 300
        // ms and runs 300 ms, so it ends about 1100 ms after the call.
        Handler().postDelayed({
            binding.progressButton.apply {
                background = this@GalleryItemViewHolder2.parent.resources.getDrawable(R.drawable.background_white, null)
                o(h_2.g)
            }
        }, 300L)

        Handler().postDelayed({
            binding.contentLayout.apply {
                animate().alpha(1f).setStartDelay(300L).setDuration(300L).start()
            }
        }, 500L)
    }

    fun revealLaterWithAction(it: DisplayableGallery) {
        bindImage(it)
        Handler().postDelayed({
            binding.progressButton.apply {
                background = this@GalleryItemViewHolder2.parent.resources.getDrawable(R.drawable.background_white, null)
                o(h_2.m)
            }
        }, 300L)
        Handler().postDelayed({
            binding.contentLayout.apply {
                animate().alpha(1f).setStartDelay(300L).setDuration(300L).start()
            }
        }, 500L)
    }
}
