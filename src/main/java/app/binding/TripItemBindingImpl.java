/*
 * Binds one carousel card of a task. The constructor maps 20 layout slots into views, creates one
 * click listener for the details button and marks the first pass with bit 0x4. setTaskDetail() and
 * setStatusData() store their value and set bits 0x1 and 0x2. executeBindings() copies the task
 * detail's title, subtitle, summary, dates and distance text into the card. A details click takes
 * the task id from the view holder's binding, names the card background for a shared-element
 * transition and posts an OpenItem event to the holder's view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.view.ViewCompat;


import java.util.HashMap;
import java.util.Map;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.carousel.CarouselViewHolder;
import callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;
import items.CarouselItem;
import tasks.model.Distance;
import tasks.start.ItemOpenEvent;
import tasks.start.TasksViewModel;

import pl.brarevo.trucker.R;

public class TripItemBindingImpl extends TaskDetailBaseBinding implements BindingClickListener.BindingClickHandler {

    /**
     * Ids here fill slots 8 to 19. Slots 0 to 7 hold the card root, the details button and the six
     * text views that executeBindings() writes.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.left_guideline, 9);
        sViewsWithIds.put(R.id.right_guideline, 10);
        sViewsWithIds.put(R.id.below_truck_guideline, 11);
        sViewsWithIds.put(R.id.target_icon, 12);
        sViewsWithIds.put(R.id.target_description, 13);
        sViewsWithIds.put(R.id.date_icon, 14);
        sViewsWithIds.put(R.id.date_description, 15);
        sViewsWithIds.put(R.id.distance_icon, 16);
        sViewsWithIds.put(R.id.distance_description, 17);
        sViewsWithIds.put(R.id.distance_second, 18);
        sViewsWithIds.put(R.id.iconTruck, 19);
    }

    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback1;

    public TripItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private TripItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[11]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (ImageView) bindings[14]
            , (TextView) bindings[5]
            , (Button) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (ImageView) bindings[16]
            , (TextView) bindings[18]
            , (ImageView) bindings[19]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (ImageView) bindings[12]
            , (TextView) bindings[2]
        );
        this.carouselItem.setTag(null);
        this.dateFirst.setTag(null);
        this.dateSecond.setTag(null);
        this.details.setTag(null);
        this.distanceFirst.setTag(null);
        this.subtitleText.setTag(null);
        this.summaryText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new BindingClickListener(this, 1);
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setTaskDetail(@Nullable CarouselItem TaskDetail) {
        this.mTaskDetail = TaskDetail;
        synchronized(this) {
            // Bit 0x1 is one of the two bits in the 0x5 mask that executeBindings() uses for the
            // text fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setStatusData(@Nullable CarouselViewHolder StatusData) {
        this.mStatusData = StatusData;
        synchronized(this) {
            // Bit 0x2 is in neither the 0x5 nor the 0x4 mask of executeBindings(), so new status
            // data updates no view; onClick() reads it at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskDetailFirstDate = null;
        Distance taskDetailDistance = null;
        java.lang.String taskDetailSummary = null;
        java.lang.String taskDetailSecondDate = null;
        java.lang.String taskDetailDistanceText = null;
        // mTaskDetail is read into a local once, so all six texts in this pass come from the same
        // item even if setTaskDetail() runs meanwhile.
        CarouselItem taskDetail = mTaskDetail;
        java.lang.String taskDetailSubtitle = null;
        java.lang.String taskDetailTitle = null;

        // 0x5 covers bits 0x1 and 0x4. A pass after setTaskDetail() alone has flags 0x1, so it
        // updates the texts without attaching the listener again.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null task detail every text stays null, so all six fields are cleared.
            if (taskDetail != null) {
                taskDetailFirstDate = taskDetail.firstDate;
                taskDetailDistance = taskDetail.distance;
                taskDetailSummary = taskDetail.summary;
                taskDetailSecondDate = taskDetail.secondDate;
                taskDetailSubtitle = taskDetail.subtitle;
                taskDetailTitle = taskDetail.title;
            }

            // The distance text stays null when either the item or its distance is null.
            if (taskDetailDistance != null) {
                taskDetailDistanceText = taskDetailDistance.text;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.dateFirst, taskDetailFirstDate);
            TextViewBindingAdapter.setText(this.dateSecond, taskDetailSecondDate);
            TextViewBindingAdapter.setText(this.distanceFirst, taskDetailDistanceText);
            TextViewBindingAdapter.setText(this.subtitleText, taskDetailSubtitle);
            TextViewBindingAdapter.setText(this.summaryText, taskDetailSummary);
            TextViewBindingAdapter.setText(this.titleText, taskDetailTitle);
        }
        // Only a pass with bit 0x4 set attaches the details listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.details.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // statusData
        CarouselViewHolder statusData = mStatusData;

        // Without status data, a click does nothing.
        if (statusData != null) {
            // The holder's binding must be a TaskDetailBaseBinding with a task detail set; any
            // other binding type makes the cast throw, and a null task detail makes the id read
            // throw.
            CarouselItem statusDataTaskDetail = ((TaskDetailBaseBinding) statusData.binding).mTaskDetail;
            String statusDataTaskDetailId = statusDataTaskDetail.id;
            ConstraintLayout background = statusData.itemView.findViewById(R.id.cardView);

            // name the card background for the shared-element transition into the item
            HashMap<View, String> transitionNames = new HashMap<>();
            // For a task id "42" the name becomes "backgroundTransition_42"; a null id gives
            // "backgroundTransition_null".
            transitionNames.put(background, "backgroundTransition_" + statusDataTaskDetailId);
            for (Map.Entry<View, String> entry : transitionNames.entrySet()) {
                View key = entry.getKey();
                String value = entry.getValue();
                ViewCompat.setTransitionName(key, value);
            }

            // The transition name is set before the event is posted, so it is already in place
            // when the open event is handled.
            TasksViewModel statusDataViewModel = statusData.viewModel;
            CarouselItem taskDetail = ((TaskDetailBaseBinding) statusData.binding).mTaskDetail;
            String taskDetailId = taskDetail.id;
            statusDataViewModel.itemOpenEvents.setValue(new ItemOpenEvent.OpenItem(taskDetailId));
        }
    }
}
