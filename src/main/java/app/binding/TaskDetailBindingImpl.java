/*
 * Binds the task details screen. It copies the text fields of a CarouselItem into the card's text
 * views and routes four button clicks to the TaskDetailsViewModel. Each setter stores a variable,
 * raises its dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * binding's lock, wires the click listeners on the first pass, and refreshes the texts when the
 * task bit or the first-pass bit is set. Clicks go through BindingClickListener to onClick, which
 * picks the action by source id and reads both variables at that moment, so swapping the actions
 * model needs no rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

import androidx.databinding.adapters.TextViewBindingAdapter;

import items.CarouselItem;
import tasklist.TaskDetails;
import androidx.databinding.DataBindingComponent;

import app.rx.RxExtensions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;

import callback.BindingClickListener;
import pl.brarevo.trucker.R;
import pl.brarevo.trucker.model.task.Task;
import pl.brarevo.trucker.model.task.TaskStatus;

import kotlin.jvm.internal.Intrinsics;

import app.taskdetails.DetailsNavigation;
import app.taskdetails.TaskDetailsViewModel;
import app.taskdetails.TaskState;

import app.sync.tasks.TaskDomain;
import app.sync.tasks.TaskSyncFailure;
import app.sync.tasks.TaskSyncSuccess;

public class TaskDetailBindingImpl extends TaskDetailBinding implements BindingClickListener.BindingClickHandler {

    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * There is one listener per clickable view, each tagged with the source id that onClick
     * switches on.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    /**
     * Bit 1 marks a new task, bit 2 a new actions model and bit 4 the first bind. The constructor
     * replaces -1 with 4.
     */
    public long dirtyFlags = -1L;

    public void setTaskViewModel(CarouselItem taskViewModel) {
        this.taskViewModel = taskViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Reports property id 1 to this binding's change listeners, then asks for a rebind so
        // executeBindings picks up bit 1.
        notifyPropertyChanged(1);
        requestRebind();
    }

    public void setActionsViewModel(TaskDetailsViewModel actionsViewModel) {
        this.actionsViewModel = actionsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including the first-bind bit before the first
            // executeBindings.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during the
            // bind pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CarouselItem carouselItem = this.taskViewModel;
        // Mask 5 covers the task bit and the first-bind bit, so the texts are written on the first
        // pass even before a task is set. With flags 4, 4 & 5 = 4 and the texts are written. After
        // only setActionsViewModel, 2 & 5 = 0 and the texts are left as they are.
        long taskChanged = 5L & dirtyFlags;
        // Both values stay null unless a task is present; distance also needs that task to have
        // details.
        String distance = null;
        String displayName = null;
        String location;
        String statusLabel;
        String date;
        String subtitle;
        String type;
        if (taskChanged != 0L) {
            TaskDetails details;
            // A null task leaves every text null, so the first pass empties the views when no task
            // has been set yet.
            if (carouselItem != null) {
                details = carouselItem.details;
                location = carouselItem.location;
                statusLabel = carouselItem.statusLabel;
                displayName = carouselItem.displayName;
                date = carouselItem.date;
                subtitle = carouselItem.subtitle;
                type = carouselItem.type;
            } else {
                type = null;
                details = null;
                location = null;
                statusLabel = null;
                date = null;
                subtitle = null;
            }
            // distance comes from the nested details, so an item without details shows no distance
            // in either view.
            if (details != null) {
                distance = details.distance;
            }
        } else {
            type = null;
            location = null;
            statusLabel = null;
            date = null;
            subtitle = null;
        }
        // Listeners are attached only on the first pass. They read the variables at click time, so
        // later setter calls need no rewiring.
        if ((dirtyFlags & 4) != 0) {
            this.submitButton.setOnClickListener(this.mCallback4);
            this.navigate.setOnClickListener(this.mCallback3);
            this.attachments.setOnClickListener(this.mCallback1);
            this.restsIcon.setOnClickListener(this.mCallback2);
        }
        if (taskChanged != 0L) {
            // This fixes which value feeds which view. distance is shown in both distanceText and
            // targetValue, and type goes into noteText.
            TextViewBindingAdapter.setText(this.titleText, displayName);
            TextViewBindingAdapter.setText(this.dateText, date);
            TextViewBindingAdapter.setText(this.addressText, location);
            TextViewBindingAdapter.setText(this.distanceText, distance);
            TextViewBindingAdapter.setText(this.targetValue, distance);
            TextViewBindingAdapter.setText(this.noteText, type);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    public TaskDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses 46 slots. Slot 0 is the ScrollView root, slots 1 to 12 are the tagged views cleared
        // below, and slots 13 to 45 are the views found by id through VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, null, VIEW_ID_MAP));
    }

    private TaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot layout above. If a slot moves, its cast here must move with
        // it, or a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[15], (CircularProgressButton) bindings[12], (LinearLayout) bindings[45], (MotionLayout) bindings[16], (LinearLayout) bindings[13], (Guideline) bindings[19], (ImageButton) bindings[5], (TextView) bindings[38], (TextView) bindings[4], (ImageView) bindings[37], (TextView) bindings[40], (TextView) bindings[6], (ImageView) bindings[39], (TextView) bindings[7], (TextView) bindings[42], (TextView) bindings[8], (ImageView) bindings[41], (TextView) bindings[9], (TextView) bindings[23], (Group) bindings[20], (TextView) bindings[21], (TextView) bindings[25], (TextView) bindings[29], (TextView) bindings[26], (ImageView) bindings[27], (TextView) bindings[24], (ImageView) bindings[28], (TextView) bindings[22], (Guideline) bindings[17], (View) bindings[30], (TextView) bindings[3], (TextView) bindings[32], (ImageView) bindings[33], (ImageView) bindings[31], (FloatingActionButton) bindings[1], (ImageView) bindings[2], (Guideline) bindings[18], (TextView) bindings[11], (TextView) bindings[44], (ImageView) bindings[43], (TextView) bindings[10], (MotionLayout) bindings[14], (TextView) bindings[35], (TextView) bindings[36], (ImageView) bindings[34]);
        this.submitButton.setTag(null);
        this.navigate.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.addressText.setTag(null);
        this.distanceText.setTag(null);
        this.targetValue.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.noteText.setTag(null);
        this.attachments.setTag(null);
        this.restsIcon.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        // Links the root view back to this binding.
        root.setTag(R.id.dataBinding, this);
        // sourceId 4 comes from submitButton, 1 from attachments, 2 from restsIcon and 3 from
        // navigate, as wired in executeBindings.
        this.mCallback4 = new BindingClickListener(this, 4);
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback3 = new BindingClickListener(this, 3);
        synchronized (this) {
            // Only the first-bind bit is pending, so the first pass wires the listeners and writes
            // the texts, which are all null until a task is set.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override // callback.BindingClickListener.BindingClickHandler
    public final void onClick(int sourceId, View view) {
        // Stays true unless the actions model is null. Every branch below does nothing without an
        // actions model.
        boolean hasViewModel = true;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        // Submit: a started task opens finalization, and any other status starts
                        // the task through taskDomain.api and resets the screen state.
                        CarouselItem carouselItem = this.taskViewModel;
                        TaskDetailsViewModel taskDetailsViewModel = this.actionsViewModel;
                        if (taskDetailsViewModel == null) {
                            hasViewModel = false;
                        }
                        if (hasViewModel) {
                            Objects.requireNonNull(taskDetailsViewModel);
                            // Throws if no task item is set, so a press before setTaskViewModel
                            // fails here instead of doing nothing.
                            Intrinsics.checkNotNullParameter(carouselItem, "task");
                            // For example, status started posts FinalizeNavigation and returns,
                            // while any other status falls through to the start request.
                            if (carouselItem.status == TaskStatus.started) {
                                taskDetailsViewModel.events.post(DetailsNavigation.FinalizeNavigation.instance);
                                return;
                            }
                            TaskDomain taskDomain = taskDetailsViewModel.taskDomain;
                            Objects.requireNonNull(taskDetailsViewModel.tasksMapper);
                            String title = carouselItem.title;
                            String id = carouselItem.id;
                            String address = carouselItem.address;
                            String subtitle = carouselItem.subtitle;
                            String reference = carouselItem.reference;
                            String name = carouselItem.status.name();
                            String type = carouselItem.type;
                            String note = carouselItem.note;
                            // Copies the item's fields in constructor order, passing the status as
                            // its enum constant name and null for the last two arguments.
                            Task task = new Task(title, id, address, subtitle, reference, name, type, note, null, null);
                            Objects.requireNonNull(taskDomain);
                            // Calls startTask with the task id and schedules it through the
                            // domain's schedulers. TaskSyncFailure and TaskSyncSuccess each
                            // receive the domain and the task to handle the outcome.
                            Disposable subscription = SubscribersKt.subscribeBy(
                                    RxExtensions.applySingleSchedulers(taskDomain.api.startTask(task.getId()), taskDomain.schedulers),
                                    new TaskSyncFailure(taskDomain, task), new TaskSyncSuccess(taskDomain, task));
                            CompositeDisposable compositeDisposable = taskDomain.compositeDisposable;
                            Intrinsics.checkNotNullExpressionValue(compositeDisposable, "compositeDisposable");
                            // Keeping the subscription in the domain's CompositeDisposable lets it
                            // be disposed together with the domain's other subscriptions.
                            compositeDisposable.add(subscription);
                            // Dispatched right after the request is subscribed; the outcome is
                            // left to the two handlers.
                            taskDetailsViewModel.state.dispatch(TaskState.EmptyState.instance);
                        }
                    }
                } else {
                    // Navigate: hands the current task to the state as a SyncedState, and throws
                    // if no task item is set.
                    CarouselItem carouselItem = this.taskViewModel;
                    TaskDetailsViewModel taskDetailsViewModel = this.actionsViewModel;
                    if (taskDetailsViewModel == null) {
                        hasViewModel = false;
                    }
                    if (hasViewModel) {
                        Objects.requireNonNull(taskDetailsViewModel);
                        Intrinsics.checkNotNullParameter(carouselItem, "task");
                        taskDetailsViewModel.state.dispatch(new TaskState.SyncedState(carouselItem));
                    }
                }
            } else {
                // Rests: posts RestNavigation for the current task and throws if no task item is
                // set.
                CarouselItem carouselItem = this.taskViewModel;
                TaskDetailsViewModel taskDetailsViewModel = this.actionsViewModel;
                if (taskDetailsViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    Objects.requireNonNull(taskDetailsViewModel);
                    Intrinsics.checkNotNullParameter(carouselItem, "task");
                    // details is dereferenced here, so the item must have details. With no
                    // rests in the timeline (details.items), the rests button does nothing.
                    if (!carouselItem.details.items.isEmpty()) {
                        taskDetailsViewModel.events.post(DetailsNavigation.RestNavigation.instance);
                    }
                }
            }
        } else {
            // Attachments: needs only the actions model and no task item, so it works even before
            // setTaskViewModel.
            TaskDetailsViewModel taskDetailsViewModel = this.actionsViewModel;
            if (taskDetailsViewModel == null) {
                hasViewModel = false;
            }
            if (hasViewModel) {
                taskDetailsViewModel.events.post(DetailsNavigation.AttachmentsNavigation.instance);
            }
        }
    }

    static {
        // Maps layout ids to slots 13 to 45 for the views without binding tags. Each index here is
        // the array slot the constructor casts for that view.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.carouselItem, 13);
        VIEW_ID_MAP.put(R.id.topContainer, 14);
        VIEW_ID_MAP.put(R.id.back, 15);
        VIEW_ID_MAP.put(R.id.cardView, 16);
        VIEW_ID_MAP.put(R.id.left_guideline, 17);
        VIEW_ID_MAP.put(R.id.right_guideline, 18);
        VIEW_ID_MAP.put(R.id.center, 19);
        VIEW_ID_MAP.put(R.id.eta_group, 20);
        VIEW_ID_MAP.put(R.id.eta_hours, 21);
        VIEW_ID_MAP.put(R.id.eta_time_label, 22);
        VIEW_ID_MAP.put(R.id.eta_distance_left, 23);
        VIEW_ID_MAP.put(R.id.eta_ride_hours, 24);
        VIEW_ID_MAP.put(R.id.eta_hours_connector_sign, 25);
        VIEW_ID_MAP.put(R.id.eta_rest_hours, 26);
        VIEW_ID_MAP.put(R.id.eta_rest_hours_icon, 27);
        VIEW_ID_MAP.put(R.id.eta_ride_hours_icon, 28);
        VIEW_ID_MAP.put(R.id.eta_message_label, 29);
        VIEW_ID_MAP.put(R.id.line, 30);
        VIEW_ID_MAP.put(R.id.note_icon, 31);
        VIEW_ID_MAP.put(R.id.note_description, 32);
        VIEW_ID_MAP.put(R.id.note_expand, 33);
        VIEW_ID_MAP.put(R.id.type_icon, 34);
        VIEW_ID_MAP.put(R.id.type_description, 35);
        VIEW_ID_MAP.put(R.id.type_first, 36);
        VIEW_ID_MAP.put(R.id.coordinate_icon, 37);
        VIEW_ID_MAP.put(R.id.coordinate_description, 38);
        VIEW_ID_MAP.put(R.id.date_icon, 39);
        VIEW_ID_MAP.put(R.id.date_description, 40);
        VIEW_ID_MAP.put(R.id.distance_icon, 41);
        VIEW_ID_MAP.put(R.id.distance_description, 42);
        VIEW_ID_MAP.put(R.id.target_icon, 43);
        VIEW_ID_MAP.put(R.id.target_description, 44);
        VIEW_ID_MAP.put(R.id.buttonLayout, 45);
    }
}
