/*
 * Base for a date and time picker binding: it keeps three of its views and declares setViewModel
 * for a LoadDomainViewModel. It has no inflate method, so a concrete subclass must pass the views
 * through this constructor.
 */
package app.binding;


import loaddate.LoadDomainViewModel;

public abstract class DateTimePickerBindingBase extends ViewDataBinding {
    public static final int NONE;
    public LoadDomainViewModel viewModel;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton confirmFab;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton cancelFab;
    public final android.widget.ScrollView scrollView;

    static {
        NONE = 0;
    }

    /**
     * Of the nine view arguments, accept is stored as confirmFab, back as cancelFab and scrollView
     * under its own name. The date and time pickers, the three text views and topContainer are not
     * kept.
     */
    public DateTimePickerBindingBase(final java.lang.Object _bindingComponent, final android.view.View _root, final int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton accept, com.google.android.material.floatingactionbutton.FloatingActionButton back, android.widget.ScrollView scrollView, com.ozcanalasalvar.library.view.datePicker.DatePicker datePicker, android.widget.TextView textDate, android.widget.TextView textTime, android.widget.TextView textTitle, com.ozcanalasalvar.library.view.timePicker.TimePicker timePicker, androidx.constraintlayout.widget.ConstraintLayout topContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmFab = accept;
        this.cancelFab = back;
        this.scrollView = scrollView;
    }
    public abstract void setViewModel(LoadDomainViewModel ViewModel);
}
