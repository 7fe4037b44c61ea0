/*
 * A fragment that inflates the load-date layout, binds it to a LoadDomainViewModel and sends
 * cancel-button clicks to a FragmentClickListener. Once its view exists it observes two streams of
 * that model on the view's lifecycle: each state goes to an ActionObserver built with 0, and each
 * action event is rendered by a new ActionObserver built with 1. After rendering the Saved action
 * it asks the navigation host to go back.
 */
package loaddate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.TimeDatePickerBinding;
import app.ui.actions.FragmentClickListener;
import base.BaseFragment;
import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import navigation.Navigator;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.java.KoinJavaComponent;
import pl.brarevo.trucker.R;
import settings.AppSettings;

/**
 * The load date screen: the picked date and time are sent as the load date once confirmed; a
 * moment in the future is refused. The screen closes once the date is saved.
 */
public final class LoadDomainFragment extends BaseFragment {
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_INDEX = 0;

    /**
     * KoinJavaComponent.inject returns a Lazy, so the Navigator and the AppSettings are looked up
     * only when value is first read.
     */
    public final Lazy<Navigator> navigator = KoinJavaComponent.inject(Navigator.class);
    public final Lazy<AppSettings> appSettingsLazy = KoinJavaComponent.inject(AppSettings.class);
    private LoadDomainViewModel viewModel;

    @Override
    public LoadDomainViewModel getViewModel() {
        // Created on the first call and cached, so the binding and both observers share one
        // instance; the owner lambda scopes it to this fragment, which serves as both store owner
        // and saved-state owner.
        if (viewModel == null) {
            viewModel = FragmentExtKt.getViewModel(this, null, null, () -> ViewModelOwner.Companion.from(this, this), JvmClassMappingKt.getKotlinClass(LoadDomainViewModel.class), null);
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        TimeDatePickerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_load_date, container, false);
        binding.setViewModel(getViewModel());
        binding.cancelFab.setOnClickListener(new FragmentClickListener(this));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view does not end up with two observers.
        getViewModel().stateLiveData.observe(getViewLifecycleOwner(), new ActionObserver(this, 0));
        getViewModel().actions.observeEvents(getViewLifecycleOwner(), action -> {
            new ActionObserver(this, 1).render(action);
            // An identity check against the single Saved instance; every other action is only
            // rendered.
            if (action == LoadDomainAction.Saved.instance) {
                getNavigationHost().handleBack();
            }
        });
    }
}
