package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import items.CarouselItem;
import app.taskdetails.TaskDetailsViewModel;

/**
 * Base for the task detail layout binding. It holds two variables: the task item and the actions
 * view model.
 */
public abstract class TaskDetailBinding extends ViewDataBinding {
    public static final int LAYOUT_ID;

    public abstract void setTaskViewModel(CarouselItem taskViewModel);
    public abstract void setActionsViewModel(TaskDetailsViewModel actionsViewModel);

    public CarouselItem taskViewModel;
    public TaskDetailsViewModel actionsViewModel;
    public final FloatingActionButton fabAction;
    public final CircularProgressButton submitButton;
    public final MotionLayout motionLayout;
    public final ImageButton closeButton;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView addressText;
    public final TextView distanceText;
    public final TextView etaText;
    public final TextView noteText;
    public final ImageView typeIcon;
    public final FloatingActionButton startFab;
    public final ImageView infoIcon;
    public final TextView statusText;
    public final TextView subtitleText;
    // The same views under their ids, as the fragment and its observers read them.
    public final CircularProgressButton button;
    public final MotionLayout cardView;
    public final TextView note;

    /**
     * Parameter order must match the casts in TaskDetailBindingImpl. Only fifteen of the views
     * passed are stored as fields.
     */
    public TaskDetailBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton fabAction, CircularProgressButton submitButton, LinearLayout buttonLayout, MotionLayout motionLayout, LinearLayout carouselItem, Guideline centerGuideline, ImageButton closeButton, TextView coordinateDescription, TextView titleText, ImageView coordinateIcon, TextView dateDescription, TextView dateText, ImageView dateIcon, TextView addressText, TextView distanceDescription, TextView distanceText, ImageView distanceIcon, TextView etaText, TextView etaDistanceLeft, Group etaGroup, TextView etaHours, TextView etaHoursConnectorSign, TextView etaMessageLabel, TextView etaRestHours, ImageView etaRestHoursIcon, TextView etaRideHours, ImageView etaRideHoursIcon, TextView etaTimeLabel, Guideline leftGuideline, View line, TextView noteText, TextView noteDescription, ImageView typeIcon, ImageView noteIcon, FloatingActionButton startFab, ImageView infoIcon, Guideline rightGuideline, TextView statusText, TextView targetDescription, ImageView targetIcon, TextView subtitleText, MotionLayout topContainer, TextView typeDescription, TextView typeFirst, ImageView typeImage) {
        super(bindingComponent, root, localFieldCount);
        this.fabAction = fabAction;
        this.submitButton = submitButton;
        this.motionLayout = motionLayout;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.dateText = dateText;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.etaText = etaText;
        this.noteText = noteText;
        this.typeIcon = typeIcon;
        this.startFab = startFab;
        this.infoIcon = infoIcon;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.button = submitButton;
        this.cardView = motionLayout;
        this.note = noteText;
    }

    /** The actions view model under the variable name the fragment sets. */
    public void setViewModel(TaskDetailsViewModel viewModel) {
        setActionsViewModel(viewModel);
    }

    public TaskDetailsViewModel getViewModel() {
        return actionsViewModel;
    }

    public static TaskDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, pl.brarevo.trucker.R.layout.fragment_task_details, root, attachToRoot, null);
    }

    static {
        // Set once when the class loads. Every binding class here that declares LAYOUT_ID uses 0.
        LAYOUT_ID = 0;
    }
}
