/*
 * Sets up the dashboard screen as a two-column grid of trip cards with swipe-to-refresh, driven by
 * a view model. The view is inflated in onCreateView, and onViewCreated then wires the view
 * model's state, its action events and the refresh gesture to DashboardViewBinder instances, each
 * picked by an integer code. Services come lazily from the Koin container.
 */
package app.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import base.BaseFragment

import app.settings.AppPreferences

import navigation.Navigator
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.binding.TasksBinding
import app.binding.TripCardBinding

import pl.brarevo.trucker.R

import app.dashboard.model.DashboardItemDisplayable as DashboardDisplayable

import recycler.DataBoundAdapter

import app.network.NetworkStateListener

class DashboardFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TasksBinding

    /**
     * NONE skips locking, so the first access is expected on a single thread.
     */
    override val viewModel: DashboardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(clazz = DashboardViewModel::class)
    }

    // Services resolved lazily from the root dependency scope
    private val networkStateListener: NetworkStateListener by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(NetworkStateListener::class, null, null)
    }
    private val appPreferences: AppPreferences by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(AppPreferences::class, null, null)
    }
    val navigator: Navigator by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(Navigator::class, null, null)
    }
    /**
     * Stays null until onViewCreated builds it.
     */
    var adapter: DataBoundAdapter<DashboardDisplayable, TripCardBinding>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TasksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed.
        // Codes 0, 1 and 2 pick the state, action and refresh roles.
        viewModel.stateLiveData.observe(viewLifecycleOwner, DashboardViewBinder(this, 0))
        viewModel.actions.observeEvents(viewLifecycleOwner, DashboardViewBinder(this, 1))

        binding.viewmodel = viewModel
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        adapter = DataBoundAdapter(DashboardAdapterFactory(this))
        view.findViewById<RecyclerView>(R.id.recyclerView)!!.setHasFixedSize(true)
        // RecyclerView requires this before the adapter is attached, so it must stay ahead of the
        // next line.
        adapter?.setHasStableIds(true)
        binding.recyclerView.adapter = adapter

        val swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)!!
        context?.let {
            // The start and end dimensions are pixel values truncated to Int.
            swipeRefresh.setProgressViewOffset(false, resources.getDimension(R.dimen.swipeToRefreshStart).toInt(), resources.getDimension(R.dimen.swipeToRefreshEnd).toInt())
        }
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary)
        swipeRefresh.setOnRefreshListener(DashboardViewBinder(this, 2))
        // Runs on every onViewCreated, so each view recreation subscribes again.
        viewModel.zaltetiaDomain.subscribe()
    }
}
