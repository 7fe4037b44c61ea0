/*
 * Declares the binding base for one carousel card. It holds a CarouselItem and a
 * CarouselViewHolder and leaves both setters to a subclass. The constructor receives twenty views
 * and keeps eight of them. Several of those eight are stored under two field names, so different
 * fields can point at one view object. inflate() builds the binding from the item_carousele
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.carousel.CarouselViewHolder;
import items.CarouselItem;
public abstract class TaskDetailBaseBinding extends ViewDataBinding {
    /**
     * No code in this class reads or writes these two model fields.
     */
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

	public TaskDetailBaseBinding(Object bindingComponent, View root, int localFieldCount
		, final Guideline belowTruckGuideline
        , final ConstraintLayout cardView
		, final ConstraintLayout carouselItem
		, final TextView dateDescription
        , final TextView dateFirst
		, final ImageView dateIcon
		, final TextView dateSecond
        , final Button details
        , final TextView distanceDescription
        , final TextView distanceFirst
        , final ImageView distanceIcon
        , final TextView distanceSecond
        , final ImageView iconTruck
		, final Guideline leftGuideline
        , final Guideline rightGuideline
        , final TextView subtitle
        , final TextView summary
        , final TextView targetDescription
        , final ImageView targetIcon
        , final TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        // These fields alias shared views. carouselItem is also container, details is also
        // actionButton and distanceFirst is also valueText. subtitle is both subtitleText and
        // labelText, summary is both summaryText and detailText, and title is both titleText and
        // infoText. Setting a text through labelText, for example, also changes what subtitleText
        // shows.
        this.container = carouselItem;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.carouselItem = carouselItem;
        this.dateFirst = dateFirst;
        this.dateSecond = dateSecond;
        this.details = details;
        this.distanceFirst = distanceFirst;
        this.summaryText = summary;
        this.actionButton = details;
        this.valueText = distanceFirst;
        this.labelText = subtitle;
        this.detailText = summary;
        this.infoText = title;
    }

    public static final int DEFAULT_ID = 0;
    /**
     * Copies DEFAULT_ID, so both constants hold the same value.
     */
    public static final int defaultValue = DEFAULT_ID;

    public static TaskDetailBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, pl.brarevo.trucker.R.layout.item_carousele, root, attachToRoot, null);
    }

    public abstract void setTaskDetail(CarouselItem taskDetail);

    public abstract void setStatusData(CarouselViewHolder statusData);
}
