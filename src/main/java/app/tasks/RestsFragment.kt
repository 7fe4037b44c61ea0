/*
 * Shows a single task on a timeline screen, with its view inflated through a data binding and
 * wired to a TasksViewModel. onViewCreated does all the setup in one pass, in this order: the
 * click listener and bound view model, two LiveData observers, the list adapter, the top
 * MotionLayout transition, a debouncer, and finally the lookup of the task whose id comes from the
 * fragment arguments. The view model, scheduler and navigator are resolved from Koin on first
 * access.
 */
package app.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.MainBaseBinding
import app.binding.TimelineItemBaseBinding
import app.ui.actions.FragmentClickListener
import base.BaseFragment

import timeline.TimelineViewHolder

import navigation.Navigator

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

import pl.brarevo.trucker.R
import pl.brarevo.trucker.model.task.Task

import reactive.Debouncer

import recycler.DataBoundAdapter
import recycler.TimelineDataBoundAdapter

import items.TimelineItem
import util.Debouncers
import scheduling.Schedulers

import java.util.concurrent.TimeUnit

class RestsFragment : BaseFragment() {
    private lateinit var binding: MainBaseBinding

    /**
     * This lazy is unsynchronized, so it must only be read from one thread; the first read, in
     * onViewCreated, performs the Koin lookup.
     */
    override val viewModel: TasksViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(clazz = TasksViewModel::class)
    }
    private val scheduler: Schedulers by lazy(LazyThreadSafetyMode.NONE) {
        get<Schedulers>()
    }
    @JvmField val navigator: Lazy<Navigator> = lazy(LazyThreadSafetyMode.NONE) {
        get<Navigator>()
    }

    @JvmField var adapter: DataBoundAdapter<TimelineItem, TimelineItemBaseBinding>? = null
    private var debouncer: Debouncer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MainBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fab.setOnClickListener(FragmentClickListener(this))
        binding.viewModel = viewModel

        // Both observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed and are not stacked up when the view is recreated.
        viewModel.stateLiveData.observe(this.viewLifecycleOwner, EventConsumer(this, 0))
        viewModel.events.observe(this.viewLifecycleOwner, EventConsumer(this, 1))

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@RestsFragment.context)
            // This assigns the fragment's adapter field, not the RecyclerView's; the list only
            // receives the adapter further down, after the debouncer is created.
            this@RestsFragment.adapter = TimelineDataBoundAdapter { parent ->
                arrayOf(
                    TimelineViewHolder(parent, viewModel)
                )
            }
        }

        (this.view?.findViewById<View>(R.id.topContainer) as MotionLayout).transitionToEnd()

        debouncer = Debouncers.debounce(
                100L, TimeUnit.MILLISECONDS,
                scheduler, CollapseBottomContainer(this))

        binding.recyclerView.adapter = adapter

        // Load the task for the id passed in the arguments and show it
        val viewId = (arguments?.get("viewIdKey") as String?)!!
        // This requires a String under viewIdKey, because a missing or null entry fails at !!. A
        // task that findTaskById cannot find then fails at task!! below.
        viewModel.taskId = viewId
        val task: Task? = viewModel.taskEvents.findTaskById(viewId)
        viewModel.handleTask(viewModel.tasksMapper.map(task!!))
    }

    companion object {
        const val initialMode = 0
    }
}
