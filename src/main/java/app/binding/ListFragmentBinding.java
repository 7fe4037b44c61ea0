/*
 * Declares the abstract binding type for the R.layout.fragment_zaltetia layout. Its constructor
 * passes only the binding component, root and local field count up to ViewDataBinding, and
 * inflate() creates the concrete binding for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.brarevo.trucker.R;

public abstract class ListFragmentBinding extends ViewDataBinding {

    public ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton back, RecyclerView zaltetiaAlertsRecyclerView, ImageView iconZaltetiaStatus
        , Guideline leftContentGuideline, View separationLine, SwipeRefreshLayout swipeToRefresh
        , TextView textAlertsLabel, TextView textBusinessId, TextView textBusinessIdLabel
        , TextView textZaltetiaState, TextView textZaltetiaStateLabel, TextView textTitle
        , Guideline topContentGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing null as the last argument supplies no explicit binding component; attachToRoot
        // decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zaltetia, root, attachToRoot, null);
    }
}
