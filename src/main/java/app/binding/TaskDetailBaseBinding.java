package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.carousel.CarouselViewHolder;
import items.CarouselItem;
/**
 * Base for a task detail item. It holds two models, mTaskDetail and mStatusData, each null until
 * its setter runs. Eight of the twenty views are kept as fields.
 */
public abstract class TaskDetailBaseBinding extends ViewDataBinding {
    public CarouselItem mTaskDetail;
    public CarouselViewHolder mStatusData;
	public final TextView titleText;
	public final TextView subtitleText;
    public final ConstraintLayout container;
    public final Button actionButton;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView detailText;
    public final TextView infoText;
    // The card's views under their ids, as its binding and view holder read them.
    public final ConstraintLayout carouselItem;
    public final TextView dateFirst;
    public final TextView dateSecond;
    public final Button details;
    public final TextView distanceFirst;
    public final TextView summaryText;

	/**
	 * The argument order must match the casts in the subclass. Several neighbouring arguments
	 * share a type, so a swap still compiles and binds the wrong view.
	 */
	public TaskDetailBaseBinding(Object bindingComponent, View root, int localFieldCount
		, final Guideline endGuideline
        , final ConstraintLayout textLayout
		, final ConstraintLayout container
		, final TextView footerText
        , final TextView titleText
		, final ImageView leftIcon
		, final TextView subtitleText
        , final Button actionButton
        , final TextView hintText
        , final TextView valueText
        , final ImageView valueIcon
        , final TextView textSubtitle
        , final ImageView textIcon
		, final Guideline startGuideline
        , final Guideline topGuideline
        , final TextView labelText
        , final TextView detailText
        , final TextView textLabel
        , final ImageView statusIcon
        , final TextView infoText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = infoText;
        this.subtitleText = labelText;
        this.carouselItem = container;
        this.dateFirst = titleText;
        this.dateSecond = subtitleText;
        this.details = actionButton;
        this.distanceFirst = valueText;
        this.summaryText = detailText;
        this.actionButton = actionButton;
        this.valueText = valueText;
        this.labelText = labelText;
        this.detailText = detailText;
        this.infoText = infoText;
    }

    public static final int DEFAULT_ID = 0;
    public static final int defaultValue = DEFAULT_ID;

    public static TaskDetailBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, pl.brarevo.trucker.R.layout.item_carousele, root, attachToRoot, null);
    }

    public abstract void setTaskDetail(CarouselItem taskDetail);

    public abstract void setStatusData(CarouselViewHolder statusData);
}
