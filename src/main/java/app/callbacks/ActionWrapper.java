/*
 * Lets one class stand behind many callbacks. It wraps a target object and implements LiveData's
 * Observer, the Play services task listeners and RxJava's Function and Predicate, and each method
 * picks its behaviour from the target's runtime type. onChanged renders the finalize, sign-in and
 * registration screens or routes session effects. apply maps e-toll, gallery and linking streams,
 * test filters carousel updates by task id, and onSuccess and onComplete pass a task's result or
 * outcome on. Values are cast without checks, so a wrapper must only receive values of the type
 * its target's branch expects.
 */
package app.callbacks;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import app.binding.FormBaseBinding;
import app.binding.TaskDetailsBindingBase;
import app.dashboard.DashboardFragment;
import app.registration.RegistrationFragment;
import app.registration.RegistrationState;
import app.rx.RxExtensions;
import app.session2.UserSessionManager;
import auth.AuthFragment;
import auth.AuthState;
import org.koin.java.KoinJavaComponent;
import pl.brarevo.trucker.views.auth.SignInActivity;
import pl.brarevo.trucker.views.main.MainActivity;
import pl.brarevo.trucker.views.policy.PolicyActivity;
import app.gallery.GalleryViewModel;
import app.gallery2.DisplayableGallery;
import app.task.presentation.AnimateFinishButton;
import app.task.presentation.FinalizeFragment;
import app.task.presentation.GalleryPermissionHandler;
import app.task.presentation.ResetFinishButton;
import app.task.presentation.ScreenEffect;
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;
import gallery.GalleryItem;
import settings.Toasts;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.business.BusinessInfo;
import app.selleren.ZaltetiaViewModel;
import app.zaltetia.ZaltetiaPresenter;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import link.Link;
import timber.log.Timber;
import pl.brarevo.trucker.R;
import pl.brarevo.trucker.data.model.VehicleData;
import pl.brarevo.trucker.data.model.ZaltetiaData;
import pl.brarevo.trucker.model.request.UserRequest;
import torsario.TorsaRioFlag;
import ui.toll.AlertDateComparator;
import ui.toll.TwoDigitFormatter;
import ui.toll.ZaltetiaAlertDisplayable;
import ui.toll.ZaltetiaDisplayable;
import zaltetia.ZaltetiaState;

import app.session.SessionEffect;
import app.taskdetails.TaskDetailsViewModel;
import items.CarouselItem;
import kotlin.jvm.functions.Function1;

/**
 * Hands a stream's values, a task's result or an observed value on to the object it wraps; what
 * it does depends on that object.
 */
public final class ActionWrapper implements Observer<Object>, OnSuccessListener<Object>, OnCompleteListener<Object>,
        Function<Object, Object>, Predicate<Object> {
    /**
     * The wrapped object. Its class alone decides which branch each callback takes.
     */
    public final Object target;

    public ActionWrapper(Object target) {
        this.target = target;
    }

    /**
     * A vehicle's e-toll state as the e-toll screen shows it: its business id, the state's name,
     * icon and colour, and the alerts, newest first.
     */
    private static ZaltetiaDisplayable zaltetiaDisplayable(TwoDigitFormatter formatter, BusinessInfo info) {
        List<ZaltetiaAlertDisplayable> alerts = new ArrayList<>();
        // A null task list leaves the alerts empty, and the screen still gets the vehicle's state.
        if (info.tasks != null) {
            for (zaltetia.Task alert : info.tasks) {
                // Calendar.getInstance uses the device's default time zone, so the date is shown
                // in local time.
                Calendar sent = Calendar.getInstance();
                sent.setTimeInMillis(alert.getTime());
                // Calendar.MONTH counts from 0, hence the +1: index 2 becomes month 3. The parts
                // are joined as year-month-day hour:minute:second, every part but the year passed
                // through formatTwoDigits.
                String date = sent.get(Calendar.YEAR) + "-" + formatter.formatTwoDigits(sent.get(Calendar.MONTH) + 1)
                        + "-" + formatter.formatTwoDigits(sent.get(Calendar.DAY_OF_MONTH))
                        + " " + formatter.formatTwoDigits(sent.get(Calendar.HOUR_OF_DAY))
                        + ":" + formatter.formatTwoDigits(sent.get(Calendar.MINUTE))
                        + ":" + formatter.formatTwoDigits(sent.get(Calendar.SECOND));
                // The ordinal indexes the three arrays below, so the enum's constant order must
                // match theirs and stay below 4, the arrays' length.
                int state = alert.getState().ordinal();
                alerts.add(new ZaltetiaAlertDisplayable(date, formatter.resources.getString(STATE_NAMES[state]),
                        STATE_ICONS[state], STATE_COLORS[state], 0));
            }
        }
        // Sorted after all alerts are built, so the order shown comes from AlertDateComparator
        // alone, not from the repository's order.
        Collections.sort(alerts, new AlertDateComparator<>());
        // The vehicle's overall state is looked up by ordinal the same way as each alert's.
        int state = info.state.ordinal();
        return new ZaltetiaDisplayable(info.businessId, formatter.resources.getString(STATE_NAMES[state]),
                STATE_ICONS[state], STATE_COLORS[state], alerts);
    }

    /** By ZaltetiaStatus ordinal: UP, DOWN, UNKNOWN, OFFLINE. */
    private static final int[] STATE_NAMES = {R.string.zaltetia_screen_zaltetia_state_up,
            R.string.zaltetia_screen_zaltetia_state_down, R.string.zaltetia_screen_zaltetia_state_unknown,
            R.string.zaltetia_screen_zaltetia_state_offline};
    /**
     * Drawable names, not ids; the views resolve them with getIdentifier. UNKNOWN and OFFLINE
     * share the grey icon and colour.
     */
    private static final String[] STATE_ICONS = {"icon_zaltetia_status_green", "icon_zaltetia_status_red",
            "icon_zaltetia_status_grey", "icon_zaltetia_status_grey"};
    /**
     * Colour resource ids, in the same ordinal order.
     */
    private static final int[] STATE_COLORS = {R.color.green_state, R.color.red_state, R.color.grey_state,
            R.color.grey_state};

    /** An observed LiveData value: an effect to route or a state to render. */
    @Override
    public void onChanged(Object value) {
        // The finalize screen is matched first, so its effects, null among them, never reach the
        // session branch below.
        if (target instanceof FinalizeFragment) {
            renderFinalize((FinalizeFragment) target, (ScreenEffect) value);
            return;
        }
        // Tested before the other targets: for any target but the finalize screen, a null value
        // does nothing and a SessionEffect treats the target as an Activity.
        if (value == null || value instanceof SessionEffect) {
            // A null effect is the one cleared when the session screen stops.
            if (value != null) {
                SessionEffect effect = (SessionEffect) value;
                route((Activity) target, effect);
            }
        } else if (target instanceof AuthFragment) {
            // The auth and registration branches cast the value to their state type unchecked; any
            // other target with a non-null value is ignored.
            render((AuthFragment) target, (AuthState) value);
        } else if (target instanceof RegistrationFragment) {
            render((RegistrationFragment) target, (RegistrationState) value);
        }
    }

    /** Opens the screen that the session effect leads to in place of the activity. */
    public static void route(Activity activity, SessionEffect effect) {
        Class<?> screen;
        // Unconfigured leads to the policy screen and RequireLogin to sign-in. Every other effect,
        // Authenticated among them, leads to the main screen.
        if (effect instanceof SessionEffect.Unconfigured) {
            screen = PolicyActivity.class;
        } else if (effect instanceof SessionEffect.RequireLogin) {
            screen = SignInActivity.class;
        } else {
            screen = MainActivity.class;
        }
        activity.startActivity(new Intent(activity, screen));
        // Finishing the current activity keeps Back from returning to it.
        activity.finish();
    }

    /**
     * The sign-in form's state: the phone step, the code step, their errors, or the signed-in
     * user, who is kept before the app goes on as for an authenticated session.
     */
    private static void render(AuthFragment fragment, AuthState state) {
        FormBaseBinding binding = fragment.binding;
        if (state instanceof AuthState.Loading) {
            binding.motionLayout.transitionToStart();
            binding.verifyButton.setEnabled(true);
        } else if (state instanceof AuthState.PhoneInput) {
            binding.motionLayout.transitionToEnd();
            binding.back.setEnabled(true);
        } else if (state instanceof AuthState.InvalidPhone) {
            // Errors of the phone step go to renderPhoneError and those of the code step to
            // renderCodeError, each with its message's string id.
            fragment.renderPhoneError(R.string.auth_error_phone);
        } else if (state instanceof AuthState.PhoneOffline) {
            fragment.renderPhoneError(R.string.auth_error_offline);
        } else if (state instanceof AuthState.TooManyRequests) {
            fragment.renderPhoneError(R.string.auth_error_too_many);
        } else if (state instanceof AuthState.InvalidCode) {
            fragment.renderCodeError(R.string.auth_error_code);
        } else if (state instanceof AuthState.CodeOffline) {
            fragment.renderCodeError(R.string.auth_error_offline);
        } else if (state instanceof AuthState.SignInFailed) {
            fragment.renderCodeError(R.string.auth_error_sign_in);
        } else if (state instanceof AuthState.SignedIn) {
            // Taken from Koin's global context, since this static method has no injected fields.
            UserSessionManager session = KoinJavaComponent.get(UserSessionManager.class);
            Activity activity = fragment.requireActivity();
            // The user is saved first, which also sets TokenHolder, and only then is the main
            // screen opened and this activity finished. An error is only logged and leaves the
            // form as it is.
            fragment.getViewModel().auth.observeUser().subscribe(user -> {
                session.saveUser(user);
                route(activity, SessionEffect.Authenticated.INSTANCE);
            }, Timber::e);
        }
    }

    /** The linking state: progress, the error with a retry on click, or the dashboard once linked. */
    private static void render(RegistrationFragment fragment, RegistrationState state) {
        // Success opens the dashboard in the parent fragment manager and leaves the progress and
        // text as they are.
        if (state instanceof RegistrationState.Success) {
            fragment.getNavigator().show(new DashboardFragment(), fragment.getParentFragmentManager());
            return;
        }
        // Any state but Success and Failed counts as in progress: the spinner shows and the text
        // is cleared. Failed hides the spinner and shows the error and the retry hint on two
        // lines.
        boolean failed = state instanceof RegistrationState.Failed;
        View view = fragment.requireView();
        // INVISIBLE rather than GONE keeps the spinner's space in the layout.
        view.findViewById(R.id.progress).setVisibility(failed ? View.INVISIBLE : View.VISIBLE);
        TextView info = view.findViewById(R.id.textInfo);
        info.setText(failed ? fragment.getString(R.string.registration_error) + "\n" + fragment.getString(R.string.registration_retry) : "");
    }

    /** A task's result, handed to the wrapped function. */
    @Override
    public void onSuccess(Object result) {
        ((Function1) target).invoke(result);
    }

    /** A finished task, reported to the wrapped flag: the Remote Config fetch and activate. */
    @Override
    public void onComplete(Task<Object> task) {
        // load is called whether or not the fetch succeeded, and its result is logged with the
        // outcome.
        Timber.d("Remote config fetch " + (task.isSuccessful() ? "done" : "failed") + ": " + ((TorsaRioFlag) target).load());
    }

    /** A stream value mapped by the wrapped object. */
    @Override
    public Object apply(Object value) {
        // The formatter comes from the view model, and the value must be a BusinessInfo.
        if (target instanceof ZaltetiaViewModel) {
            return zaltetiaDisplayable(((ZaltetiaViewModel) target).displayableDataFactory, (BusinessInfo) value);
        }
        if (target instanceof ZaltetiaPresenter) {
            // An e-toll state, with the vehicle's business and the stored alerts.
            ZaltetiaPresenter presenter = (ZaltetiaPresenter) target;
            // The vehicle and all stored alerts are read synchronously, on whichever scheduler
            // runs this map.
            VehicleData vehicle = presenter.vehicleRepository.get();
            List<zaltetia.Task> alerts = new ArrayList<>();
            // Stored alerts are mapped in the repository's order; sorting happens later, in
            // zaltetiaDisplayable.
            for (ZaltetiaData data : presenter.zaltetiaRepository.getAll()) {
                alerts.add(presenter.zaltetiaAlertDomainMapper.map(data));
            }
            // Without a stored vehicle the business id is an empty string rather than null.
            return new BusinessInfo(vehicle == null ? "" : vehicle.getBusinessId(), ((ZaltetiaState) value).getState(), alerts);
        }
        if (target instanceof GalleryViewModel) {
            // A task's attachments as the gallery shows them.
            List<DisplayableGallery> items = new ArrayList<>();
            // The value must be a list of GalleryItem; each is mapped in turn, so the gallery
            // keeps the list's order.
            for (Object item : (List<?>) value) {
                items.add(((GalleryViewModel) target).mapper.map((GalleryItem) item));
            }
            return items;
        }
        // A linking request, sent for the linked driver, on the io scheduler.
        Link link = (Link) target;
        // Any target not matched above is taken for a Link. applySingleSchedulers puts the API
        // call on the Link's schedulers, and the Single itself is returned as the mapped value.
        return RxExtensions.applySingleSchedulers(link.api.linkAccount((UserRequest) value), link.schedulers);
    }

    /** Keeps the stream values that the wrapped screen shows: the updates of its own task. */
    @Override
    public boolean test(Object value) {
        // Only an item whose id equals the view model's taskId passes; equals is called on the
        // item's id.
        if (target instanceof TaskDetailsViewModel) {
            return ((CarouselItem) value).id.equals(((TaskDetailsViewModel) target).taskId);
        }
        // Any other target is taken for app.tasks.TasksViewModel, which filters the same way.
        return ((CarouselItem) value).id.equals(((app.tasks.TasksViewModel) target).taskId);
    }

    /**
     * The finalize screen's effects: the task on the card, the finish button's progress and
     * error, the photo picker once adding is allowed (with the permission to read photos), and
     * the toast when the task already holds 10 photos.
     */
    private static void renderFinalize(FinalizeFragment fragment, ScreenEffect effect) {
        // getView is null before the view is created and after it is destroyed. An effect arriving
        // then is dropped, as is a null effect.
        View view = fragment.getView();
        if (view == null || effect == null) {
            return;
        }
        if (effect instanceof ScreenEffect.Completed) {
            // The binding is found on the root view, so that view must have been inflated through
            // data binding.
            TaskDetailsBindingBase binding = DataBindingUtil.getBinding(view);
            binding.setTask(((ScreenEffect.Completed) effect).task);
        } else if (effect instanceof ScreenEffect.Loading) {
            ((CircularProgressButton) view.findViewById(R.id.finish)).startAnimation();
        } else if (effect instanceof ScreenEffect.SaveFailed) {
            new AnimateFinishButton(fragment, (ScreenEffect.SaveFailed) effect).invoke();
        } else if (effect instanceof ScreenEffect.Started) {
            // Checked on every Started effect; the answer to the request comes back to the
            // fragment's onRequestPermissionsResult with request code 0.
            String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
            boolean granted = ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                    == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                fragment.requestPermissions(new String[]{permission}, 0);
            }
            // The handler is told the current grant at once, so without permission it runs with
            // false while the system's dialog is still showing.
            new GalleryPermissionHandler(fragment).invoke(granted);
        } else if (effect instanceof ScreenEffect.Cancelled) {
            // The toast uses the fragment's toaster and the attachment-limit message.
            Toasts.showToast(FinalizeFragment.getToaster(fragment), fragment.requireContext(),
                    R.string.toast_too_many_attachments, true, 1);
        } else if (effect instanceof ScreenEffect.Idle) {
            new ResetFinishButton(fragment).invoke();
        }
    }
}
