/*
 * Connects the date and time picker layout to a LoadDomainViewModel. The constructor maps views
 * into a nine-slot array, tags the root, creates click listener 1 and sets dirty bit 0x2 before it
 * requests a rebind. The first executeBindings pass then attaches that listener to confirmFab. A
 * later click emits LoadDomainAction.Submit into the view model's actions, but only once
 * setViewModel has stored a view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ozcanalasalvar.library.view.datePicker.DatePicker;
import com.ozcanalasalvar.library.view.timePicker.TimePicker;

import callback.BindingClickListener;

import loaddate.LoadDomainAction;
import loaddate.LoadDomainViewModel;

import pl.brarevo.trucker.R;

import androidx.databinding.DataBindingComponent;
public class TimeDatePickerBinding extends DateTimePickerBindingBase implements BindingClickListener.BindingClickHandler {

    // View id -> index in the bound views array.
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 0 and 1 are not listed. The private constructor reads them as a ScrollView and a
        // FloatingActionButton.
        viewIds.put(R.id.topContainer, 2);
        viewIds.put(R.id.back, 3);
        viewIds.put(R.id.textTitle, 4);
        viewIds.put(R.id.textTime, 5);
        viewIds.put(R.id.timePicker, 6);
        viewIds.put(R.id.textDate, 7);
        viewIds.put(R.id.datePicker, 8);
    }

    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener;

    public TimeDatePickerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));
    }

    private TimeDatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot is cast to a concrete widget type, so each index must agree with viewIds and
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[1], (FloatingActionButton) bindings[3], (ScrollView) bindings[0], (DatePicker) bindings[8], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (TimePicker) bindings[6], (ConstraintLayout) bindings[2]
        );

        this.confirmFab.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before 0x2 is set, because executeBindings() attaches this listener when it sees
        // that bit.
        this.clickListener = new BindingClickListener(this, 1);
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Clicks that arrive before setViewModel are dropped. sourceId is not checked, as only
        // listener 1 exists.
        LoadDomainViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.actions.emit(LoadDomainAction.Submit.instance);
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one synchronized block. A setter that runs during
        // this pass sets bits that stay pending for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x2: the click listener still has to be attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmFab.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial 0x2 until executeBindings() runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(LoadDomainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested by executeBindings, so a new view model changes no view.
            // onClick reads the field at the moment of the click.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
