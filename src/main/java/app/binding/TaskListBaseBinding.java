/*
 * Declares the binding base for the task start screen. It holds a TasksViewModel plus the
 * MotionLayout and RecyclerView a caller uses. The constructor receives ten views and keeps two,
 * storing the same RecyclerView under both taskList and recyclerView. setViewModel() is left to a
 * subclass, getViewModel() returns the stored field, and inflate() builds the binding from the
 * fragment_tasks_start layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pl.brarevo.trucker.R;
import tasks.start.TasksViewModel;

public abstract class TaskListBaseBinding extends ViewDataBinding {
    public final MotionLayout motionLayout;
	public final RecyclerView taskList;
	public final RecyclerView recyclerView;
	/**
	 * getViewModel() returns this field as it is, which is null if no setter has run.
	 */
	public TasksViewModel mViewModel;

	public TaskListBaseBinding(Object bindingComponent, View root, int localFieldCount
		, CardView cardView
		, SwipeRefreshLayout emptyListSwipeToRefresh
		, Guideline guideline2
		, ImageView icon
		, MotionLayout motionLayout
		, TextView numberOfTasksText
		, RecyclerView recyclerView
		, SwipeRefreshLayout swipeToRefresh
		, TextView textInfo
		, TextView titleWelcomeDriver
    ) {
        super(bindingComponent, root, localFieldCount);
        this.motionLayout = motionLayout;
        this.taskList = recyclerView;
        this.recyclerView = recyclerView;
    }

    public static final int DEFAULT_ID = 0;

    public abstract void setViewModel(TasksViewModel viewModel);

    public TasksViewModel getViewModel() {
        return mViewModel;
    }

    public static TaskListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tasks_start, root, attachToRoot, null);
    }

}
