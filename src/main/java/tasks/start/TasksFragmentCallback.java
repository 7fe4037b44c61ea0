package tasks.start;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import navigation.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.TaskListBaseBinding;
import app.taskdetails.TaskDetailsFragment;

import lifecycle.Observer;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import bundles.BundleUtils;
import items.CarouselItem;
import navigation.Navigator;
import viewcompat.ViewCompat;
import viewcompat.ViewPropertyAnimatorCompat;
import util.DisplayUtil;
import pl.brarevo.trucker.R;
import recycler.DataBoundAdapter;
import kotlintypes.Pair;
import kotlin.Unit;
import logging.Logger;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class for three fragment callbacks: pull-to-refresh, branch 0 rendering TasksViewState, and
 * any other branch handling ItemOpenEvent.
 */
public final class TasksFragmentCallback implements SwipeRefreshLayout.OnRefreshListener, Observer {

    public TasksFragmentCallback(TasksStartFragment owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override public void onRefresh() {
        TasksStartFragment fragment = owner;
        int defaultIndex = TasksStartFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Stored before the fetch so the next render runs it once. It shows the offline notice if
        // needed and then clears itself.
        fragment.callbackProvider = new RefreshCompletion(fragment);
        // Passing false skips publishTasks, so only the network request runs.
        fragment.getViewModel().fetchTaskEvents(false);
    }

    @Override public void onChanged(final Object o) {
        int i = branch;
        switch(i) {
            case 0:
                {
                    final TasksStartFragment tasksStartFragment = owner;
                    final TasksViewState event = (TasksViewState) o;
                    int defaultIndex = TasksStartFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(tasksStartFragment, "this$0");
                    Intrinsics.checkNotNullExpressionValue(event, "it");
                    Logger.log(Intrinsics.stringPlus("render: ", event.getClass().getSimpleName()));
                    // Every render first stops both refresh spinners and hides and flattens the
                    // empty-state layer. Only the EmptyState branch shows it again.
                    View swipeRoot = tasksStartFragment.getView();
                    ((SwipeRefreshLayout) (swipeRoot == null ? null : swipeRoot.findViewById(R.id.swipeToRefresh))).setRefreshing(false);
                    View emptyRefreshRoot = tasksStartFragment.getView();
                    ((SwipeRefreshLayout) (emptyRefreshRoot == null ? null : emptyRefreshRoot.findViewById(R.id.emptyListSwipeToRefresh))).setRefreshing(false);
                    View emptyHideRoot = tasksStartFragment.getView();
                    ((SwipeRefreshLayout) (emptyHideRoot == null ? null : emptyHideRoot.findViewById(R.id.emptyListSwipeToRefresh))).setVisibility(8);
                    View emptyFlattenRoot = tasksStartFragment.getView();
                    ((SwipeRefreshLayout) (emptyFlattenRoot == null ? null : emptyFlattenRoot.findViewById(R.id.emptyListSwipeToRefresh))).setElevation(0.0f);
                    // Set only by onRefresh, so it runs on the first render after a
                    // pull-to-refresh, whatever that state is.
                    Function0<Unit> function0 = tasksStartFragment.callbackProvider;
                    if(function0 != null) {
                        function0.invoke();
                    }
                    if(event instanceof TasksViewState.LoadedState) {
                        final TasksViewState.LoadedState loadedState = (TasksViewState.LoadedState) event;
                        final List<CarouselItem> list = loadedState.tasks;
                        List previousTasks = tasksStartFragment.tasks;
                        // A first load, or one after an empty state, replaces the adapter items.
                        // Later loads go through updateItems.
                        if(previousTasks == null || previousTasks.isEmpty()) {
                            Logger.log("replaceOrUpdate: replace");
                            DataBoundAdapter dataBoundAdapter = tasksStartFragment.tasksAdapter;
                            if(dataBoundAdapter != null) {
                                dataBoundAdapter.setItems(list);
                            }
                        }
                        else {
                            Logger.log("replaceOrUpdate: update");
                            DataBoundAdapter updateAdapter = tasksStartFragment.tasksAdapter;
                            if(updateAdapter != null) {
                                updateAdapter.updateItems(list);
                            }
                        }
                        // Reaching this point without a binding throws.
                        TaskListBaseBinding taskListBaseBinding = tasksStartFragment.binding;
                        if(taskListBaseBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Posted so the carousel rescale runs after the list has handled the new
                        // items.
                        taskListBaseBinding.taskList.post(new TasksRunnable(tasksStartFragment, 1));
                        // The count text comes from a plural resource filled with the list size
                        // and is parsed as HTML.
                        View countRoot = tasksStartFragment.getView();
                        ((TextView) (countRoot == null ? null : countRoot.findViewById(R.id.numberOfTasksText))).setText(Html.fromHtml(tasksStartFragment.y().getQuantityString(R.plurals.tasks_on_list, list.size(), (Object) Integer.valueOf(list.size()))));
                        // Saved after the adapter call, so the replace-or-update check above
                        // compares against the previous list.
                        tasksStartFragment.tasks = list;
                        View progressRoot = tasksStartFragment.getView();
                        // The jump to progress 1 happens only when the layout is at progress 0.
                        if(((MotionLayout) (progressRoot == null ? null : progressRoot.findViewById(R.id.motionTasks))).getProgress() == 0.0f) {
                            View motionRoot = tasksStartFragment.getView();
                            ((MotionLayout) (motionRoot == null ? null : motionRoot.findViewById(R.id.motionTasks))).setProgress(1.0f);
                        }
                        View transitionRoot = tasksStartFragment.getView();
                        ((MotionLayout) (transitionRoot == null ? null : transitionRoot.findViewById(R.id.motionTasks))).transitionToEnd();
                    }
                    else if(event instanceof TasksViewState.EmptyState) {
                        // Shows the empty layer again and raises it to 6 dp so it sits above the
                        // list. The message replaces the count text.
                        View emptyShowRoot = tasksStartFragment.getView();
                        ((SwipeRefreshLayout) (emptyShowRoot == null ? null : emptyShowRoot.findViewById(R.id.emptyListSwipeToRefresh))).setVisibility(0);
                        View emptyRaiseRoot = tasksStartFragment.getView();
                        ((SwipeRefreshLayout) (emptyRaiseRoot == null ? null : emptyRaiseRoot.findViewById(R.id.emptyListSwipeToRefresh))).setElevation(DisplayUtil.dpToPx(6.0f, tasksStartFragment.d0()));
                        View emptyMessageRoot = tasksStartFragment.getView();
                        ((TextView) (emptyMessageRoot == null ? null : emptyMessageRoot.findViewById(R.id.numberOfTasksText))).setText(Html.fromHtml(tasksStartFragment.y().getString(R.string.tasks_empty_message)));
                        DataBoundAdapter emptyAdapter = tasksStartFragment.tasksAdapter;
                        if(emptyAdapter != null) {
                            emptyAdapter.items = EmptyList.INSTANCE;
                            emptyAdapter.notifyDataSetChanged();
                        }
                        // Reset to an empty list so the next LoadedState replaces the items rather
                        // than updating them.
                        tasksStartFragment.tasks = EmptyList.INSTANCE;
                        View resetRoot = tasksStartFragment.getView();
                        ((MotionLayout) (resetRoot == null ? null : resetRoot.findViewById(R.id.motionTasks))).setProgress(0.0f);
                    }
                }
                break;
            default:
                {
                    final TasksStartFragment tasksStartFragment = owner;
                    final ItemOpenEvent event = (ItemOpenEvent) o;
                    int defaultIndex = TasksStartFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(tasksStartFragment, "this$0");
                    Intrinsics.checkNotNullExpressionValue(event, "it");
                    if(event instanceof ItemOpenEvent.OpenItem) {
                    final ItemOpenEvent.OpenItem openItem = (ItemOpenEvent.OpenItem) event;
                    final String taskId = openItem.taskId;
                    View listRoot = tasksStartFragment.getView();
                    // The row is looked up by its task id tag. If no attached row has it, the
                    // event is only logged and nothing opens.
                    final ViewGroup viewGroup = (ViewGroup) ((RecyclerView) (listRoot == null ? null : listRoot.findViewById(R.id.recyclerView))).findViewWithTag(taskId);
                    if(viewGroup == null) {
                        Logger.log("renderDetails: item == null");
                    }
                    else {
                        View cardView = viewGroup.findViewById(R.id.cardView);
                        Intrinsics.checkNotNullExpressionValue(cardView, "item.findViewById(R.id.cardView)");
                        ConstraintLayout constraintLayout = (ConstraintLayout) cardView;
                        View detailsView = viewGroup.findViewById(R.id.details);
                        Intrinsics.checkNotNullExpressionValue(detailsView, "item.findViewById(R.id.details)");
                        Button button = (Button) detailsView;
                        Intrinsics.checkNotNullParameter(taskId, "id");
                        final HashMap<View, String> hashMap = new HashMap<>();
                        // The card gets a transition name of backgroundTransition_ plus the id,
                        // for example backgroundTransition_42. The same map is handed to the
                        // transaction as its shared elements.
                        hashMap.put(constraintLayout, Intrinsics.stringPlus("backgroundTransition_", taskId));
                        for(Map.Entry<View, String> entry : hashMap.entrySet()) {
                            View view = entry.getKey();
                            String str = entry.getValue();
                            WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = ViewCompat.sViewPropertyAnimatorMap;
                            ViewCompat.Api21Impl.setTransitionName(view, str);
                        }
                        Navigator navigator = (Navigator) tasksStartFragment.settingsStore.getValue();
                        final FragmentManager fragmentManager = tasksStartFragment.t();
                        Objects.requireNonNull(navigator);
                        final Fragment taskDetailsFragment = new TaskDetailsFragment();
                        // The task id reaches TaskDetailsFragment under the key viewIdKey.
                        Pair[] pairs = { new Pair<>("viewIdKey", taskId) };
                        Bundle bundle = new Bundle();
                        for(int pairIndex = 0; pairIndex < 1; pairIndex++) {
                            Pair pair = pairs[pairIndex];
                            BundleUtils.put(bundle, (String) pair.first, pair.second);
                        }
                        taskDetailsFragment.setArguments(bundle);
                        navigator.navigate(tasksStartFragment, taskDetailsFragment, true);
                        final BackStackRecord transaction = new BackStackRecord(fragmentManager);
                        navigator.addSharedElements(transaction, hashMap);
                        transaction.g(navigator.containerId, taskDetailsFragment);
                        transaction.c("details");
                        transaction.d();
                    }
                    }
                }
                break;
        }
    }

    public final int branch;
    public final TasksStartFragment owner;
}
