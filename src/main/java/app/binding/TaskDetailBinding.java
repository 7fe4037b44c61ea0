/*
 * Declares the binding for the task details screen, which has two variables: the CarouselItem
 * being shown and the TaskDetailsViewModel that handles actions. The constructor receives every
 * view of the layout but keeps only the clickable ones and the texts the bind pass fills, some of
 * them under a second name. setViewModel and getViewModel expose the actions model under another
 * name. inflate builds the binding from the fragment_task_details layout.
 */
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

public abstract class TaskDetailBinding extends ViewDataBinding {
    public static final int LAYOUT_ID;

    public abstract void setTaskViewModel(CarouselItem taskViewModel);
    public abstract void setActionsViewModel(TaskDetailsViewModel actionsViewModel);

    /**
     * The task whose fields executeBindings writes to the text views and whose status and details
     * onClick reads. Set it through setTaskViewModel.
     */
    public CarouselItem taskViewModel;
    /**
     * The click handlers read this each time a button is pressed. Set it through
     * setActionsViewModel so its dirty bit is raised.
     */
    public TaskDetailsViewModel actionsViewModel;
    public final FloatingActionButton back;
    public final CircularProgressButton submitButton;
    public final MotionLayout motionLayout;
    public final ImageButton navigate;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView addressText;
    public final TextView distanceText;
    public final TextView targetValue;
    public final TextView noteText;
    public final ImageView noteExpand;
    public final FloatingActionButton attachments;
    public final ImageView restsIcon;
    public final TextView statusText;
    public final TextView subtitleText;
    // The same views under their ids, as the fragment and its observers read them.
    public final CircularProgressButton button;
    public final MotionLayout cardView;
    public final TextView note;

    public TaskDetailBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton back, CircularProgressButton button, LinearLayout buttonLayout, MotionLayout cardView, LinearLayout carouselItem, Guideline center, ImageButton navigate, TextView coordinateDescription, TextView title, ImageView coordinateIcon, TextView dateDescription, TextView dateValue, ImageView dateIcon, TextView coordinateValue, TextView distanceDescription, TextView distanceValue, ImageView distanceIcon, TextView targetValue, TextView etaDistanceLeft, Group etaGroup, TextView etaHours, TextView etaHoursConnectorSign, TextView etaMessageLabel, TextView etaRestHours, ImageView etaRestHoursIcon, TextView etaRideHours, ImageView etaRideHoursIcon, TextView etaTimeLabel, Guideline leftGuideline, View line, TextView note, TextView noteDescription, ImageView noteExpand, ImageView noteIcon, FloatingActionButton attachments, ImageView restsIcon, Guideline rightGuideline, TextView status, TextView targetDescription, ImageView targetIcon, TextView subtitle, MotionLayout topContainer, TextView typeDescription, TextView typeFirst, ImageView typeIcon) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.submitButton = button;
        this.motionLayout = cardView;
        this.navigate = navigate;
        this.titleText = title;
        this.dateText = dateValue;
        this.addressText = coordinateValue;
        this.distanceText = distanceValue;
        this.targetValue = targetValue;
        this.noteText = note;
        this.noteExpand = noteExpand;
        this.attachments = attachments;
        this.restsIcon = restsIcon;
        this.statusText = status;
        this.subtitleText = subtitle;
        // In each of the pairs submitButton and button, motionLayout and cardView, and noteText
        // and note, both fields hold one view object. A change made through either name shows in
        // the other.
        this.button = button;
        this.cardView = cardView;
        this.note = note;
    }

    /** The actions view model under the variable name the fragment sets. */
    public void setViewModel(TaskDetailsViewModel viewModel) {
        // Goes through setActionsViewModel, so the dirty bit and the change notification happen
        // exactly as with a direct call.
        setActionsViewModel(viewModel);
    }

    public TaskDetailsViewModel getViewModel() {
        return actionsViewModel;
    }

    public static TaskDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with a null binding component, so no custom component is supplied to the
        // binding.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, pl.brarevo.trucker.R.layout.fragment_task_details, root, attachToRoot, null);
    }

    static {
        LAYOUT_ID = 0;
    }
}
