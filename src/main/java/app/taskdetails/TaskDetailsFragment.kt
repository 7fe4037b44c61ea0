/*
 * Shows the details of one task, whose id arrives in the "viewIdKey" argument. onViewCreated binds
 * the view model and routes both the state and the events LiveData through DetailsStateObserver,
 * with mode 0 and 1. It builds the details and decides whether the start button is enabled,
 * dispatches them as a RefreshedState, then marks unread tasks as read through the API.
 * onDestroyView disposes the subscription and clears the pending event. The animation helpers
 * rotate a chevron and animate a text view's maxLines over the same 300 ms.
 */
package app.taskdetails

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import android.widget.TextView
import androidx.core.view.ViewCompat
import base.BaseFragment
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import navigation.Navigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.binding.TaskDetailBinding
import pl.brarevo.trucker.model.task.TaskStatus
import scheduling.Schedulers
import app.rx.applySingleSchedulers
import settings.AppSettings
import app.sync.tasks.TaskReadFailure
import app.sync.tasks.TaskUpdateSuccess

class TaskDetailsFragment : BaseFragment() {

    lateinit var binding: TaskDetailBinding

    override val viewModel: TaskDetailsViewModel by viewModel()

    @JvmField var disposable: Disposable? = null
    val navigator: Navigator by inject()
    val schedulers: Schedulers by inject()
    val appSettings: AppSettings by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TaskDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        disposable?.dispose()
        // LiveData hands its last value to new observers, so clearing it keeps a recreated view
        // from handling a stale event again.
        viewModel.events.value = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument throws here. For id "42" the button gets the transition name
        // "buttonTransition_42".
        val viewIdKey = (arguments?.get("viewIdKey") as String?)!!
        hashMapOf<View, String>(binding.button to "buttonTransition_" + viewIdKey).forEach { (sharedView, transitionName) ->
            ViewCompat.setTransitionName(sharedView, transitionName)
        }
        binding.viewModel = viewModel
        viewModel.stateLiveData.observe(viewLifecycleOwner, DetailsStateObserver(this, 0))
        viewModel.events.observe(viewLifecycleOwner, DetailsStateObserver(this, 1))
        binding.back.setOnClickListener(DetailsClickListener(this, 0))
        binding.noteExpand.setOnClickListener(DetailsClickListener(this, 1))

        val taskId = arguments?.get("viewIdKey") as String?
        val model = viewModel
        model.taskId = taskId!!
        // The task must already be known to taskEvents, or task!! below throws.
        val task = model.taskEvents.findTaskById(taskId)
        val details = model.tasksMapper.map(task!!)

        // Starting is disabled while another task is already started.
        var startEnabled = true
        // Statuses are matched to enum names exactly, so "started" maps to started and an
        // unmatched value such as "Started" maps to unknown.
        val currentStatus = TaskStatus.values().firstOrNull { it.name == task.status } ?: TaskStatus.unknown
        if (currentStatus != TaskStatus.started) {
            // The current task is not started here, so any started task in the list is another
            // one. A null list or value counts as none started.
            val anotherStarted = model.taskEvents.tasks?.value?.any { other ->
                (TaskStatus.values().firstOrNull { it.name == other.status } ?: TaskStatus.unknown) == TaskStatus.started
            } ?: false
            if (anotherStarted) {
                startEnabled = false
            }
        }
        model.state.dispatch(TaskState.RefreshedState(details.copy(buttonEnabled = startEnabled)))

        // Mark the task as read unless it already is read or started.
        val taskReader = model.taskDomain
        // A task with status "new" triggers markRead, while "read" or "started" skip the call.
        if (task.status != "read" && task.status != "started") {
            // The subscription goes into the domain's compositeDisposable, not the fragment's
            // disposable, so onDestroyView does not cancel it.
            taskReader.api.markRead(task.id)
                .applySingleSchedulers(taskReader.schedulers)
                .subscribeBy({ TaskReadFailure(taskReader, task).invoke(it) }, { TaskUpdateSuccess(taskReader).invoke(it) })
                .addTo(taskReader.compositeDisposable)
        }
    }

    override fun onBackPressed(): Boolean {
        Timber.d("onBackPressed")
        return false
    }

    /**
     * The rotation target is absolute, so repeated calls with the same angle do not keep turning
     * the icon.
     */
    fun animateRotation(chevronIcon: View, angle: Float) {
        chevronIcon.animate()
            .rotation(angle)
            .setDuration(300)
            .setInterpolator(AccelerateInterpolator())
            .start()
    }

    fun animateMaxLines(textView: TextView, maxLines: Int, interpolator: Interpolator) {
        // ObjectAnimator drives setMaxLines by property name and starts from the current maxLines,
        // ending at maxLines.
        ObjectAnimator.ofInt(textView, "maxLines", maxLines).apply {
            // Matches the chevron rotation's 300 ms, so the icon and the note text animate
            // together.
            duration = 300
            this.interpolator = interpolator
            start()
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
