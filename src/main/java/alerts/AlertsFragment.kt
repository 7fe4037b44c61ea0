/*
 * Shows a vehicle's e-toll state and its alerts from ZaltetiaViewModel's state stream.
 * onViewCreated sets up the list with a data-bound adapter whose rows are EtollAlertViewHolder,
 * makes pull-to-refresh subscribe the view model's domain again, and observes stateLiveData for
 * the view's lifetime. Every state that arrives ends the refresh spinner. Only a SetState fills
 * the header views and replaces the list's items; any other state leaves the screen as it was.
 */
package alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.AlertItemBindingBase
import app.binding.ListFragmentBinding
import app.selleren.ZaltetiaCommand
import app.selleren.ZaltetiaViewModel
import base.BaseFragment
import navigation.Navigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.brarevo.trucker.R
import recycler.DataBoundAdapter
import recycler.DataBoundViewHolder2
import ui.toll.ZaltetiaAlertDisplayable

/**
 * The e-toll screen: the vehicle's business id, the e-toll state with its icon, and the alerts,
 * newest first. Pull-to-refresh asks for the state again.
 */
class AlertsFragment : BaseFragment() {

    override val viewModel: ZaltetiaViewModel by viewModel()

    /** The navigator, read when the screen goes back. */
    @JvmField
    val navigator: Lazy<Navigator> = inject()

    /**
     * The factory returns a one-element array of holders, so every row is an EtollAlertViewHolder.
     * The adapter is a field of the fragment, not of its view, so the same instance is attached
     * again whenever the view is recreated.
     */
    private val adapter = DataBoundAdapter<ZaltetiaAlertDisplayable, AlertItemBindingBase>(
        { parent: ViewGroup -> arrayOf<DataBoundViewHolder2<ZaltetiaAlertDisplayable, AlertItemBindingBase>>(EtollAlertViewHolder(parent)) })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.zaltetiaAlertsRecyclerView)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        val swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)!!
        // A refresh only starts a new subscription; the spinner stays on until the next state
        // reaches the observer below.
        swipeRefresh.setOnRefreshListener { viewModel.domain.subscribe() }
        view.findViewById<View>(R.id.back)!!.setOnClickListener {
            getNavigationHost().handleBack()
        }
        // viewLifecycleOwner stops delivery once the view is destroyed, so the views captured in
        // this lambda are not touched after that.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            swipeRefresh.isRefreshing = false
            if (state is ZaltetiaCommand.SetState) {
                val zaltetia = state.zaltetiaState
                view.findViewById<TextView>(R.id.textBusinessId)!!.text = zaltetia.businessId
                val stateText = view.findViewById<TextView>(R.id.textZaltetiaState)!!
                stateText.text = zaltetia.stateDescription
                // stateColor is a colour resource id, turned into a colour value with the
                // fragment's context.
                stateText.setTextColor(ContextCompat.getColor(requireContext(), zaltetia.stateColor))
                // The icon is found by drawable name, taken from contentDescription; getIdentifier
                // returns 0 when no drawable has that name.
                view.findViewById<ImageView>(R.id.iconZaltetiaStatus)!!.setImageResource(
                    resources.getIdentifier(zaltetia.contentDescription, "drawable", requireContext().packageName))
                // The alerts are shown in the order the state carries them; nothing is sorted
                // here.
                adapter.setItems(zaltetia.alerts)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
