/*
 * Declares a binding for a screen with a scroll view and two floating action buttons, tied to a
 * ScreenViewModel. Of the seven views the constructor receives, it keeps only the two buttons and
 * the scroll view: accept becomes fabPrimary and back becomes fabSecondary. inflate builds the
 * binding from the fragment_salary layout with no binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.brarevo.trucker.R;
import screen.ScreenViewModel;

public abstract class FabScrollBinding extends ViewDataBinding {
    public static final int LAYOUT_ID;

    public abstract void setViewModel(ScreenViewModel viewModel);
    /**
     * The subclass reads this at click time. Set it through setViewModel so the dirty bit is
     * raised.
     */
    public ScreenViewModel viewModel;
    public final FloatingActionButton fabPrimary;
    public final FloatingActionButton fabSecondary;
    public final ScrollView scrollView;

    public FabScrollBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton accept, FloatingActionButton back, ScrollView scrollView, TextView textDescriptionMedium, TextView textTitleLarge, TextView textTitleMedium, ConstraintLayout topContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fabPrimary = accept;
        this.fabSecondary = back;
        this.scrollView = scrollView;
    }

    static {

        LAYOUT_ID = 0;
    }

    public static FabScrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_salary, root, attachToRoot, null);
    }
}
