/*
 * Inflates the gallery layout, binds the Koin-provided GalleryViewModel, and shows its items in a
 * three-column spanned grid with a single view holder type. Adapter events go to the view model's
 * events with its disposables, and the two LiveData are observed through ActionConsumer with the
 * view's lifecycle owner. Whether those disposables are empty decides if onResume calls setupViews
 * again.
 */
package app.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AttachmentItemBindingBase
import app.binding.GalleryBindingBase
import app.gallery2.DisplayableGallery
import base.BaseFragment
import gallery2.GalleryItemViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.brarevo.common.android.recycler.SpannedGridLayoutManager
import recycler.DataBoundAdapter
import recycler.EventDataBoundAdapter

/**
 * The task's photos as a grid, each with its upload state: tap opens it, retry sends it again,
 * the status button deletes it. Shown inside the finalize and attachments screens.
 */
class GalleryFragment : BaseFragment() {

    companion object {
        const val SPAN_COUNT = 3
    }

    override val viewModel by viewModel<GalleryViewModel>()

    /**
     * Stays null until onViewCreated builds it.
     */
    @JvmField
    var adapter: DataBoundAdapter<DisplayableGallery, AttachmentItemBindingBase>? = null

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: GalleryBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GalleryBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Built with element type Any and then cast, so the element type is not checked by the
        // compiler; every row uses GalleryItemViewHolder.
        @Suppress("UNCHECKED_CAST")
        adapter = EventDataBoundAdapter<Any, AttachmentItemBindingBase>(viewModel.events, viewModel.disposables) { parent ->
            arrayOf(GalleryItemViewHolder(parent, viewModel))
        } as DataBoundAdapter<DisplayableGallery, AttachmentItemBindingBase>
        binding.recyclerView.layoutManager = SpannedGridLayoutManager(SpanSizeLookup(false), SPAN_COUNT)
        binding.recyclerView.adapter = adapter
        // Tied to viewLifecycleOwner, so the observers end with the view and a recreated view does
        // not stack them.
        viewModel.stateLiveData.observe(viewLifecycleOwner, ActionConsumer(this, 0))
        viewModel.eventRelay.observe(viewLifecycleOwner, ActionConsumer(this, 1))
    }

    /** BaseFragment unbinds the view model on pause, as the photo picker pauses the screen: bind it again. */
    override fun onResume() {
        super.onResume()
        // An empty container is taken to mean the view model was unbound; otherwise setupViews is
        // skipped so subscriptions are not doubled.
        if (viewModel.disposables.size() == 0) viewModel.setupViews()
    }
}
