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

import adapters.BindingAdapters;

import items.CarouselItem;
import tasklist.TaskDetails;
import component.BindingComponent;

import app.rx.RxExtensions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import callback.BindingClickListener;
import pl.brarevo.trucker.R;
import pl.brarevo.trucker.model.task.Task;
import pl.brarevo.trucker.model.task.TaskStatus;

import kotlin.jvm.internal.Intrinsics;

import rx.RxSubscriptions;

import app.taskdetails.DetailsNavigation;
import app.taskdetails.TaskDetailsViewModel;
import app.taskdetails.TaskState;

import app.sync.tasks.TaskDomain;
import app.sync.tasks.TaskSyncFailure;
import app.sync.tasks.TaskSyncSuccess;

/**
 * Binds the task detail layout. It shows the fields of a CarouselItem and routes four buttons to
 * the actions view model.
 */
public class TaskDetailBindingImpl extends TaskDetailBinding implements BindingClickListener.BindingClickHandler {

    public static final SparseIntArray VIEW_ID_MAP;
    public final View.OnClickListener clickListener;
    public final View.OnClickListener eventStart;
    public final View.OnClickListener onClickAttachment;
    public final View.OnClickListener onClickFinalize;
    /**
     * Flag bits are 1 for task item set, 2 for actions model set and 4 for initial bind.
     */
    public long dirtyFlags = -1L;

    public void setTaskViewModel(CarouselItem t) {
        this.taskViewModel = t;
        synchronized (this) {
            // Bit 1 makes the next pass rewrite all task texts.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    public void setActionsViewModel(TaskDetailsViewModel t) {
        this.actionsViewModel = t;
        synchronized (this) {
            // Bit 2 is never tested in executeBindings. Clicks read actionsViewModel when they
            // happen, so no view needs refreshing.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    /**
     * True while any flag bit still awaits executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear under the lock, so bits set during this pass trigger another pass.
            this.dirtyFlags = 0L;
        }
        CarouselItem carouselItem = this.taskViewModel;
        // Mask 5 covers bits 1 and 4, so texts are written when the item changes or on the initial
        // bind. Flags of 2 alone give 0 and skip them.
        long taskChanged = 5L & dirtyFlags;
        String distance = null;
        String displayName = null;
        String location;
        String statusLabel;
        String date;
        String subtitle;
        String type;
        if (taskChanged != 0L) {
            TaskDetails details;
            // With no item, every text view is set to null below.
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
            // distance stays null when the item has no details.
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
        // Listeners are attached only on the initial bind. Later passes keep them.
        if ((dirtyFlags & 4) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
            this.closeButton.setOnClickListener(this.onClickFinalize);
            this.startFab.setOnClickListener(this.eventStart);
            this.infoIcon.setOnClickListener(this.onClickAttachment);
        }
        if (taskChanged != 0L) {
            // This fixes which value feeds which view. distance is shown in both distanceText and
            // etaText, and type goes into noteText.
            BindingAdapters.setText(this.titleText, displayName);
            BindingAdapters.setText(this.dateText, date);
            BindingAdapters.setText(this.addressText, location);
            BindingAdapters.setText(this.distanceText, distance);
            BindingAdapters.setText(this.etaText, distance);
            BindingAdapters.setText(this.noteText, type);
            BindingAdapters.setText(this.statusText, statusLabel);
            BindingAdapters.setText(this.subtitleText, subtitle);
        }
    }

    public TaskDetailBindingImpl(BindingComponent paramDataBindingComponent, View paramView) {
        // The 46 must exceed the highest bindings index read below, which is 45 (buttonLayout).
        this(paramDataBindingComponent, paramView, ViewDataBinding.j(paramDataBindingComponent, paramView, 46, VIEW_ID_MAP));
    }

    private TaskDetailBindingImpl(BindingComponent paramDataBindingComponent, View paramView, Object[] bindings) {
        super(paramDataBindingComponent, paramView, 0, (FloatingActionButton) bindings[15], (CircularProgressButton) bindings[12], (LinearLayout) bindings[45], (MotionLayout) bindings[16], (LinearLayout) bindings[13], (Guideline) bindings[19], (ImageButton) bindings[5], (TextView) bindings[38], (TextView) bindings[4], (ImageView) bindings[37], (TextView) bindings[40], (TextView) bindings[6], (ImageView) bindings[39], (TextView) bindings[7], (TextView) bindings[42], (TextView) bindings[8], (ImageView) bindings[41], (TextView) bindings[9], (TextView) bindings[23], (Group) bindings[20], (TextView) bindings[21], (TextView) bindings[25], (TextView) bindings[29], (TextView) bindings[26], (ImageView) bindings[27], (TextView) bindings[24], (ImageView) bindings[28], (TextView) bindings[22], (Guideline) bindings[17], (View) bindings[30], (TextView) bindings[3], (TextView) bindings[32], (ImageView) bindings[33], (ImageView) bindings[31], (FloatingActionButton) bindings[1], (ImageView) bindings[2], (Guideline) bindings[18], (TextView) bindings[11], (TextView) bindings[44], (ImageView) bindings[43], (TextView) bindings[10], (MotionLayout) bindings[14], (TextView) bindings[35], (TextView) bindings[36], (ImageView) bindings[34]);
        this.submitButton.setTag(null);
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.addressText.setTag(null);
        this.distanceText.setTag(null);
        this.etaText.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.noteText.setTag(null);
        this.startFab.setTag(null);
        this.infoIcon.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        // Tags the root under R.id.dataBinding so this binding can be found from the view.
        paramView.setTag(R.id.dataBinding, this);
        // sourceId 4 comes from submitButton, 1 from startFab, 2 from infoIcon and 3 from
        // closeButton, as wired in executeBindings.
        this.clickListener = new BindingClickListener(this, 4);
        this.eventStart = new BindingClickListener(this, 1);
        this.onClickAttachment = new BindingClickListener(this, 2);
        this.onClickFinalize = new BindingClickListener(this, 3);
        synchronized (this) {
            // Only the initial-bind bit is kept, so the first pass attaches listeners and writes
            // the texts.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override // callback.BindingClickListener.BindingClickHandler
    public final void onClick(int paramInt, View paramView) {
        boolean z = true;
        if (paramInt != 1) {
            if (paramInt != 2) {
                if (paramInt != 3) {
                    if (paramInt == 4) {
                        CarouselItem carouselItem = this.taskViewModel;
                        TaskDetailsViewModel taskDetailsViewModel = this.actionsViewModel;
                        if (taskDetailsViewModel == null) {
                            z = false;
                        }
                        if (z) {
                            Objects.requireNonNull(taskDetailsViewModel);
                            Intrinsics.checkNotNullParameter(carouselItem, "task");
                            // A started task only posts FinalizeNavigation and returns, without
                            // being started again. Reading status requires taskViewModel to be
                            // set.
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
                            // The Task is built from the item's fields, with the status passed as
                            // its enum name.
                            Task task = new Task(title, id, address, subtitle, reference, name, type, note, null, null);
                            Objects.requireNonNull(taskDomain);
                            // startTask is sent with the task id. TaskSyncFailure and
                            // TaskSyncSuccess receive the outcome on the domain's schedulers.
                            Disposable d = RxSubscriptions.subscribeBy(
                                    RxExtensions.applySingleSchedulers(taskDomain.api.startTask(task.getId()), taskDomain.schedulers),
                                    new TaskSyncFailure(taskDomain, task), new TaskSyncSuccess(taskDomain, task));
                            CompositeDisposable compositeDisposable = taskDomain.compositeDisposable;
                            Intrinsics.checkNotNullExpressionValue(compositeDisposable, "compositeDisposable");
                            // The subscription is kept in the domain's composite, so it can be
                            // disposed along with the others.
                            compositeDisposable.add(d);
                            // Set right after subscribing, before startTask completes.
                            taskDetailsViewModel.state.dispatch(TaskState.EmptyState.instance);
                        }
                    }
                } else {
                    CarouselItem carouselItem = this.taskViewModel;
                    TaskDetailsViewModel taskDetailsViewModel = this.actionsViewModel;
                    if (taskDetailsViewModel == null) {
                        z = false;
                    }
                    if (z) {
                        Objects.requireNonNull(taskDetailsViewModel);
                        Intrinsics.checkNotNullParameter(carouselItem, "task");
                        // The current item must be set here, and it is wrapped in SyncedState.
                        taskDetailsViewModel.state.dispatch(new TaskState.SyncedState(carouselItem));
                    }
                }
            } else {
                CarouselItem carouselItem = this.taskViewModel;
                TaskDetailsViewModel taskDetailsViewModel = this.actionsViewModel;
                if (taskDetailsViewModel == null) {
                    z = false;
                }
                if (z) {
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
            TaskDetailsViewModel taskDetailsViewModel = this.actionsViewModel;
            if (taskDetailsViewModel == null) {
                z = false;
            }
            if (z) {
                // Uses only the view model, so taskViewModel may be null for this button.
                taskDetailsViewModel.events.post(DetailsNavigation.AttachmentsNavigation.instance);
            }
        }
    }

    static {
        // Indices 13 to 45 come from these ids. Indices 0 to 12 are not listed, and those are
        // exactly the views whose tags the constructor clears.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.carouselItem, 13);
        sparseIntArray.put(R.id.topContainer, 14);
        sparseIntArray.put(R.id.back, 15);
        sparseIntArray.put(R.id.cardView, 16);
        sparseIntArray.put(R.id.left_guideline, 17);
        sparseIntArray.put(R.id.right_guideline, 18);
        sparseIntArray.put(R.id.center, 19);
        sparseIntArray.put(R.id.eta_group, 20);
        sparseIntArray.put(R.id.eta_hours, 21);
        sparseIntArray.put(R.id.eta_time_label, 22);
        sparseIntArray.put(R.id.eta_distance_left, 23);
        sparseIntArray.put(R.id.eta_ride_hours, 24);
        sparseIntArray.put(R.id.eta_hours_connector_sign, 25);
        sparseIntArray.put(R.id.eta_rest_hours, 26);
        sparseIntArray.put(R.id.eta_rest_hours_icon, 27);
        sparseIntArray.put(R.id.eta_ride_hours_icon, 28);
        sparseIntArray.put(R.id.eta_message_label, 29);
        sparseIntArray.put(R.id.line, 30);
        sparseIntArray.put(R.id.note_icon, 31);
        sparseIntArray.put(R.id.note_description, 32);
        sparseIntArray.put(R.id.note_expand, 33);
        sparseIntArray.put(R.id.type_icon, 34);
        sparseIntArray.put(R.id.type_description, 35);
        sparseIntArray.put(R.id.type_first, 36);
        sparseIntArray.put(R.id.coordinate_icon, 37);
        sparseIntArray.put(R.id.coordinate_description, 38);
        sparseIntArray.put(R.id.date_icon, 39);
        sparseIntArray.put(R.id.date_description, 40);
        sparseIntArray.put(R.id.distance_icon, 41);
        sparseIntArray.put(R.id.distance_description, 42);
        sparseIntArray.put(R.id.target_icon, 43);
        sparseIntArray.put(R.id.target_description, 44);
        sparseIntArray.put(R.id.buttonLayout, 45);
    }
}
