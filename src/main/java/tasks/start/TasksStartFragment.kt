/*
 * Shows tasks in a horizontal snapping carousel and drives a MotionLayout scene (id motionTasks)
 * from the view model's states. On a fresh start, onCreate triggers the first event fetch and a
 * debounced load. After a state restore, onActivityCreated repeats both loads instead, once it has
 * subscribed to the state and item-open live data. onCreateView inflates the binding, and
 * onViewCreated then wires it with the adapter, snap helper, spacing decoration and both
 * swipe-to-refresh layouts. MotionLayout changes look the view up by id on each call rather than
 * keeping a reference.
 */
package tasks.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.TaskDetailBaseBinding
import app.binding.TaskListBaseBinding
import app.carousel2.PageSpacingDecoration
import items.CarouselItem
import navigation.Navigator
import app.network.NetworkStateListener
import settings.AppSettings
import app.snap.CarouselSnapHelper
import mvi.State as ViewState
import base.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.brarevo.trucker.R
import recycler.DataBoundAdapter

class TasksStartFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TaskListBaseBinding
    override val viewModel: TasksViewModel by viewModel()

    @JvmField var tasks: List<CarouselItem>? = null
    @JvmField var tasksAdapter: DataBoundAdapter<CarouselItem, TaskDetailBaseBinding>? = null
    lateinit var snapHelper: CarouselSnapHelper
    @JvmField var refreshCallback: (() -> Unit)? = null
    /**
     * inject returns a Koin Lazy, so each dependency is resolved only on first access of its
     * value.
     */
    @JvmField val navigator = inject<Navigator>()
    @JvmField val networkStateListener = inject<NetworkStateListener>()
    @JvmField val appSettings = inject<AppSettings>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh creation; when restoring, onActivityCreated performs the same fetch
        // and load after its observers are attached.
        if (savedInstanceState == null) viewModel.fetchTaskEvents(true)

        if (savedInstanceState == null) {
            viewModel.loadTasksDebounced(800L)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)
        // Maps each view state to a scene change; states not listed leave the scene untouched.
        val stateObserver = Observer<ViewState> { state ->
            when (state) {
                is TasksViewState.LoadedState -> {
                    // Posted so the transition to no_action runs after pending layout work, with
                    // the view looked up again inside the posted block.
                    requireView().findViewById<MotionLayout>(R.id.motionTasks).post {
                        val currentOption =
                            requireView().findViewById<MotionLayout>(R.id.motionTasks)
                        currentOption?.transitionToState(R.id.no_action)
                    }
                }
                is TasksViewState.ListLoadingState -> {
                    // Setting progress to 1 jumps straight to the end of the current transition
                    // without animating.
                    if (state.isRefreshing) requireView().findViewById<MotionLayout>(R.id.motionTasks).progress =
                        1F
                }
                is TasksViewState.NoTasksFoundState -> {
                    if (state.filterDate) {
                        // With a date filter, displayTomorrow picks the direction between
                        // empty_next and empty_with_filter_date, so the same pair of states is
                        // animated either way.
                        if (state.displayTomorrow) requireView().findViewById<MotionLayout>(R.id.motionTasks).setTransition(
                            R.id.empty_next,
                            R.id.empty_with_filter_date
                        )
                        else requireView().findViewById<MotionLayout>(R.id.motionTasks).setTransition(
                            R.id.empty_with_filter_date,
                            R.id.empty_next
                        )
                        requireView().findViewById<MotionLayout>(R.id.motionTasks).transitionToEnd()

                    } else {
                        requireView().findViewById<MotionLayout>(R.id.motionTasks).setTransition(
                            R.id.with_tasks_to_empty,
                            R.id.no_action
                        )
                        requireView().findViewById<MotionLayout>(R.id.motionTasks).transitionToEnd()

                    }
                    // After the branch-specific transition starts, the scene is switched to
                    // no_action → header_empty_drop and run to its end as well.
                    requireView().findViewById<MotionLayout>(R.id.motionTasks).setTransition(
                        R.id.no_action,
                        R.id.header_empty_drop
                    )
                    requireView().findViewById<MotionLayout>(R.id.motionTasks).transitionToEnd()
                }
                is TasksViewState.WithTasksState -> {
                    // Sets no_action → with_tasks, moves the scene back to its start, then sets
                    // the same transition again.
                    requireView().findViewById<MotionLayout>(R.id.motionTasks)?.setTransition(
                        R.id.no_action,
                        R.id.with_tasks
                    )
                    requireView().findViewById<MotionLayout>(R.id.motionTasks)?.transitionToStart()
                    requireView().findViewById<MotionLayout>(R.id.motionTasks)?.setTransition(
                        R.id.no_action,
                        R.id.with_tasks
                    )
                }
                else -> {}
            }
        }

        val tasksSubscription = Observer<CarouselItem> { task ->
            tasks?.let { tasksItems ->
                tasksItems.indexOfFirst { tasksItem ->
                    tasksItem.id == task.id
                }.also { index ->
                    tasksItems.toMutableList().apply { removeAt(index) }?.let {
                        tasksAdapter?.submitList(it.plus(task))
                    }
                }
            }
        }

        // Both observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again when it is recreated.
        viewModel.stateLiveData.observe(
            viewLifecycleOwner,
            stateObserver
        )
        // stateLiveData thus has two observers, and each state is delivered to both stateObserver
        // and this callback.
        viewModel.stateLiveData.observe(viewLifecycleOwner, TasksFragmentCallback(this, 0))
        viewModel.itemOpenEvents.observe(
            viewLifecycleOwner,
            TasksFragmentCallback(this, 1)
        )
        // Reload after the fragment state was restored
        savedInstanceState?.let {
            viewModel.loadTasksDebounced(800L)
            viewModel.fetchTaskEvents(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TaskListBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When tasks already holds a list, the load runs with no debounce and transitions are made
        // instant, so the scene snaps to its state instead of animating.
        tasks?.let {
            viewModel.loadTasksDebounced(0)
            view.findViewById<MotionLayout>(R.id.motionTasks).setTransitionDuration(0)
        }
        super.onViewCreated(view, savedInstanceState)
        val currentValue = viewModel.stateLiveData.value
        if (currentValue is TasksViewState.LoadedState) {
            requireView().findViewById<MotionLayout>(R.id.motionTasks).post { with(binding.recyclerView) { findViewById<MotionLayout>(R.id.motionTasks)?.post {} } }
        }

        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // setHasStableIds must be called before the adapter is attached to the RecyclerView,
        // because RecyclerView throws if it is changed once observers are registered.
        tasksAdapter = DataBoundAdapter(DelegateFactory(this))
        view.findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        tasksAdapter?.setHasStableIds(true)
        binding.recyclerView.adapter = tasksAdapter
        binding.viewModel = viewModel

        snapHelper = CarouselSnapHelper(3)
        val recyclerView = binding.recyclerView
        // One listener receives both snap and scroll callbacks for the same RecyclerView.
        val pagesListener = PagesStateListener()
        snapHelper.attach(recyclerView)
        snapHelper.addSnapListener(recyclerView, pagesListener)
        snapHelper.addScrollListener(recyclerView, pagesListener)

        // Multiplying by 1.0f keeps the full screen width; for example, a 1080-pixel-wide screen
        // passes 1080 to the decoration.
        var px = resources.displayMetrics.widthPixels.toFloat()
        px *= 1.0f
        binding.recyclerView.addItemDecoration(
            PageSpacingDecoration(
                requireContext(), px.toInt(), 0f
            )
        )

        // The list layout and the empty-state layout get identical setup, so a pull on either
        // refetches events.
        setupSwipeRefresh(view.findViewById(R.id.swipeToRefresh))
        setupSwipeRefresh(view.findViewById(R.id.emptyListSwipeToRefresh))
    }

    /**
     * Offsets are read as pixels and truncated by toInt (56.7 becomes 56), and they are skipped
     * when the fragment has no context. The colour scheme and refresh listener are applied
     * regardless.
     */
    private fun setupSwipeRefresh(swipeRefreshView: SwipeRefreshLayout) {
        context?.let { context ->
            swipeRefreshView.setProgressViewOffset(
                false, context.resources.getDimension(R.dimen.swipeToRefreshStart).toInt(),
                context.resources.getDimension(R.dimen.swipeToRefreshEnd).toInt()
            )
        }

        swipeRefreshView.setColorSchemeResources(R.color.colorPrimary)

        swipeRefreshView.setOnRefreshListener {
            viewModel.fetchTaskEvents(true)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
