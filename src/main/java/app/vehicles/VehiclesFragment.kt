/*
 * Shows a searchable list of vehicle registration items with pull-to-refresh and load-more paging,
 * backed by VehicleViewModel. State and one-off effects from the view model are both drawn by
 * VehicleObserver, picked by its second argument. onCreateView must run first because it creates
 * the binding that onViewCreated uses. The refresh spinner starts on, and goes off at the first
 * debounced search signal or when an empty state is shown. The fragment's own subscriptions last
 * only as long as the view and are cleared in onDestroyView.
 */
package app.vehicles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import app.binding.CompanyListBaseBinding
import app.binding.RegistrationBindingBase
import app.message.MessageHelper
import divider.DividerItemDecoration
import vehicles.RegistrationItem
import app.vehicles.model.VehiclesModel
import recycler.DataBoundAdapter
import app.settings.AppPreferences
import navigation.Navigator
import details.TaskDetailsViewModel
import app.vehicles.HideKeyboardAction
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_vehicles.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.brarevo.trucker.R
import timber.log.Timber

class VehiclesFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CompanyListBaseBinding
    @JvmField var adapter: DataBoundAdapter<RegistrationItem, RegistrationBindingBase>? = null
    @JvmField var dialogHelper: TaskDetailsViewModel? = null

    @JvmField val navigator: Lazy<Navigator> = inject()
    @JvmField val messageHelper: Lazy<MessageHelper> = inject()
    /**
     * Each emission, once no further emission has come for 100 ms, hides the refresh spinner.
     */
    val searchSubject: PublishSubject<Unit> = PublishSubject.create()
    private val disposables = CompositeDisposable()

    override val viewModel: VehicleViewModel by viewModel()
    
    companion object {
        const val DEFAULT_INDEX = 0
    }

     override fun onCreateView(inflater: LayoutInflater,
                     container: ViewGroup?,
                     savedInstanceState: Bundle?): View {

        binding = CompanyListBaseBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // State is observed with viewLifecycleOwner, so nothing is rendered after the view is
        // destroyed.
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer {
            VehicleObserver(this, 0).render(it)
        })

        // Each dialog event once: the confirmation of a picked vehicle, or a failure's message.
        viewModel.effects.observeEvents(viewLifecycleOwner, Observer {
            VehicleObserver(this, 1).render(it)
        })

        binding.setViewModel(viewModel)

        val divider = DividerItemDecoration(requireContext(), R.drawable.line_divider)

        with(binding) {
            companyList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        adapter = DataBoundAdapter(AdapterFactory(this))
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(divider)
        // Stable ids must be set before the adapter is attached on the next line; RecyclerView
        // throws if they are changed once the adapter has observers.
        adapter?.setHasStableIds(true)
        binding.companyList.adapter = adapter
        recyclerView.addOnScrollListener(LoadMoreScrollListener(this))
        searchView.setOnQueryTextListener(SearchTextListener(this))
        // The keyboard is hidden before back navigation, so it does not stay open over the
        // previous screen.
        binding.back.setOnClickListener { HideKeyboardAction(this).invoke(Unit); getNavigationHost().handleBack() }

        context?.let {
            swipeToRefresh.setProgressViewOffset(false,
                it.resources.getDimension(R.dimen.swipeToRefreshStart).toInt(),
                it.resources.getDimension(R.dimen.swipeToRefreshEnd).toInt())
        }
        // The spinner is turned on right away, which shows loading until the first result or empty
        // state.
        swipeToRefresh.apply { setColorSchemeResources(R.color.colorPrimary) }.run { isRefreshing = true }

        // Debounce merges bursts: emissions at 0 ms and 50 ms give a single hideRefreshing at
        // about 150 ms.
        searchSubject
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = { hideRefreshing() }, onError = Timber::e)
            .also { disposables.add(it) }

        // Loading starts only after the observers above are registered, so its first results are
        // rendered.
        viewModel.domain.refreshVehicles()

    }

    fun hideRefreshing() {
        // Also turns off the swipe gesture; nothing in this class turns it back on.
        swipeToRefresh.run { isRefreshing = false; isEnabled = false }
    }

    /**
     * isSearchEmpty picks the "no search results" text over the "no vehicles" text; the list is
     * then hidden.
     */
    fun showEmptyState(isSearchEmpty: Boolean, state: VehiclesModel) {
        showRegistration(state)
        hideRefreshing()
        when (isSearchEmpty) {
            true -> textEmpty.text = this@VehiclesFragment.resources.getString(R.string.search_empty)
            false -> textEmpty.text = this@VehiclesFragment.resources.getString(R.string.vehicles_empty)
        }
        textEmpty.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    fun showRegistration(state: VehiclesModel) {
        // A null registration hides the delete row and leaves the number text unchanged.
        if (state.registrationNumber == null) {
            deleteView.visibility = View.GONE
        }
        else {
            deleteView.visibility = View.VISIBLE
            registrationNumber.text = state.registrationNumber
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here stops the debounced search subscription from touching views that no longer
        // exist; onViewCreated makes a new one.
        disposables.clear()
    }
}
