/*
 * Renders the task details screen from two streams chosen by kind. With kind 0 it applies
 * TaskEffect values to the bound views and schedules the button animations; with any other kind it
 * turns DetailsNavigation values into fragment transactions. Every branch works through the owning
 * TaskDetailsFragment: its binding, its inflated view, its schedulers and its disposable field.
 * ShowTask fills the card, button and ETA views, while Finished, OpenTask and Cancelled drive the
 * loading button through ShowSuccessAction, EndButtonLoadingAction, ShowErrorAction and
 * AnimateResetAction. Branches that read the binding throw UninitializedPropertyAccessException
 * while it is unset.
 */
package app.taskdetails;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.TaskDetailBinding;
import app.task.presentation.FinalizeFragment;
import app.tasks.RestsFragment;
import app.transition.TransitionNames;
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import bundles.BundleUtils;
import items.CarouselItem;
import tasklist.TaskDetails;
import enums.Selector;
import navigation.Navigator;
import app.ui.ViewBinder;
import scheduling.DelayedAction;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import pl.brarevo.trucker.R;
import pl.brarevo.trucker.model.task.TaskStatus;

import ui.ViewFragment;
public final class DetailsStateObserver implements ViewBinder {
    /**
     * 0 means render receives TaskEffect objects; any other value means it receives
     * DetailsNavigation targets. A value of the wrong type fails the cast in render.
     */
    public final int kind;
    public final TaskDetailsFragment fragment;

    public DetailsStateObserver(TaskDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void render(Object value) {
        int kind = this.kind;
        // These three start at 0 or null and are reused below. index drives the rest-bundle loop,
        // view receives eta_group in the incomplete-ETA branch, and found holds the button in the
        // Finished branch or serves as the null fallback for missing fragment arguments.
        int index = 0;
        View view = null;
        Object found = null;
        switch (kind) {
            case 0:
                TaskDetailsFragment fragment = this.fragment;
                // Unchecked cast: kind 0 callers must deliver TaskEffect values.
                TaskEffect taskEffect = (TaskEffect) value;
                int mode = TaskDetailsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(taskEffect, "it");
                // ShowTask is the only effect that fills the card. Dismissed does nothing, and
                // Finished, OpenTask and Cancelled touch only the button and its timers.
                if (taskEffect instanceof TaskEffect.ShowTask) {
                    // ShowTask carries the task plus two flags, dismissOnFinish and showProgress,
                    // which are read below.
                    TaskEffect.ShowTask showTask = (TaskEffect.ShowTask) taskEffect;
                    // With dismissOnFinish set, startPostponedEnterTransition is posted with a 200 ms
                    // delay and the card view is given a transition name built from the task id.
                    if (showTask.dismissOnFinish) {
                        ViewDataBinding viewDataBinding = fragment.binding;
                        if (viewDataBinding != null) {
                            viewDataBinding.getRoot().postDelayed(fragment::startPostponedEnterTransition, 200);
                            String id = showTask.task.id;
                            TaskDetailBinding taskDetailBinding = fragment.binding;
                            if (taskDetailBinding != null) {
                                MotionLayout motionLayout = taskDetailBinding.cardView;
                                Intrinsics.checkNotNullExpressionValue(motionLayout, "binding.cardView");
                                Intrinsics.checkNotNullParameter(id, "id");
                                // A one-entry map from the card view to its name is walked to
                                // apply each name with ViewCompat, so a shared-element transition
                                // can match the card. For example, id "42" gives
                                // backgroundTransition_42.
                                HashMap transitionNames = new HashMap();
                                transitionNames.put(motionLayout, Intrinsics.stringPlus("backgroundTransition_", id));
                                Iterator it = transitionNames.entrySet().iterator();
                                while (it.hasNext()) {
                                    Map.Entry entry = (Map.Entry) it.next();
                                    View sharedView = (View) entry.getKey();
                                    String transitionName = (String) entry.getValue();
                                    ViewCompat.setTransitionName(sharedView, transitionName);
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // The binding is read again here because this part runs whether or not
                    // dismissOnFinish was set; setting taskViewModel pushes the task into the
                    // data-bound views.
                    TaskDetailBinding shownBinding = fragment.binding;
                    if (shownBinding != null) {
                        shownBinding.setTaskViewModel(showTask.task);
                        // With showProgress set, the screen launches a VIEW intent for a geo URI,
                        // with the coordinates repeated as a labelled query. For latitude 52.1,
                        // longitude 21.0 and name "Depot A" it becomes
                        // geo:52.1,21.0?q=52.1,21.0(Depot%20A). Without a context nothing is
                        // launched.
                        if (showTask.showProgress) {
                            CarouselItem carouselItem = showTask.task;
                            Context context = fragment.getContext();
                            if (context != null) {
                                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("geo:" + carouselItem.latitude + ',' + carouselItem.longitude + "?q=" + carouselItem.latitude + ',' + carouselItem.longitude + '(' + Uri.encode(carouselItem.name) + ')')));
                            }
                        }
                        // Only TaskStatus.started gets the end label; every other status shows the
                        // start label.
                        boolean started = showTask.task.status == TaskStatus.started;
                        if (started) {
                            // Without an inflated view the lookup yields null and setText throws
                            // NullPointerException; every findViewById cast in this method shares
                            // that requirement.
                            View endRoot = fragment.getView();
                            ((CircularProgressButton) (endRoot == null ? null : endRoot.findViewById(R.id.button))).setText(fragment.getString(R.string.task_details_button_end));
                        } else {
                            View startRoot = fragment.getView();
                            ((CircularProgressButton) (startRoot == null ? null : startRoot.findViewById(R.id.button))).setText(fragment.getString(R.string.task_details_button_start));
                        }
                        // Enablement comes straight from the task's buttonEnabled flag,
                        // independent of the label chosen above.
                        View enabledRoot = fragment.getView();
                        ((CircularProgressButton) (enabledRoot == null ? null : enabledRoot.findViewById(R.id.button))).setEnabled(showTask.task.buttonEnabled);
                        CarouselItem shownItem = showTask.task;
                        // Selector.ordinal receives 2 when the task has rest items and 1 when it
                        // has none. A result of 1 shows rests_icon, 0 hides it with GONE, and any
                        // other result leaves the icon as it was.
                        int restsState = Selector.ordinal(!shownItem.details.items.isEmpty() ? 2 : 1);
                        if (restsState != 0) {
                            if (restsState == 1) {
                                View restsRoot = fragment.getView();
                                View restsIcon = restsRoot == null ? null : restsRoot.findViewById(R.id.rests_icon);
                                Intrinsics.checkNotNullExpressionValue(restsIcon, "rests_icon");
                                restsIcon.setVisibility(View.VISIBLE);
                            }
                        } else {
                            View restsRoot = fragment.getView();
                            View restsIcon = restsRoot == null ? null : restsRoot.findViewById(R.id.rests_icon);
                            Intrinsics.checkNotNullExpressionValue(restsIcon, "rests_icon");
                            restsIcon.setVisibility(View.GONE);
                        }
                        TaskDetails taskDetails = shownItem.details;
                        // The ETA block counts as complete only when all five strings are
                        // non-empty. A single empty one, say arrivalTime "", sends the screen to
                        // the message-label branch instead.
                        boolean complete = false;
                        if (!(taskDetails.distanceLeft.length() == 0 || taskDetails.rideHours.length() == 0
                                || taskDetails.restHours.length() == 0 || taskDetails.arrivalDate.length() == 0
                                || taskDetails.arrivalTime.length() == 0)) {
                            complete = true;
                        }
                        if (complete) {
                            // Complete: the ETA group appears and the fallback message label is
                            // removed from the layout with GONE.
                            View groupRoot = fragment.getView();
                            View etaGroup = groupRoot == null ? null : groupRoot.findViewById(R.id.eta_group);
                            Intrinsics.checkNotNullExpressionValue(etaGroup, "eta_group");
                            etaGroup.setVisibility(View.VISIBLE);
                            View labelRoot = fragment.getView();
                            View messageLabel = labelRoot == null ? null : labelRoot.findViewById(R.id.eta_message_label);
                            Intrinsics.checkNotNullExpressionValue(messageLabel, "eta_message_label");
                            messageLabel.setVisibility(View.GONE);
                            View distanceRoot = fragment.getView();
                            TextView distanceView = (TextView) (distanceRoot == null ? null : distanceRoot.findViewById(R.id.eta_distance_left));
                            // distanceLeft is inserted into the resource's format string and the
                            // result is parsed as HTML, so markup in either the resource or the
                            // value is rendered as styled text.
                            String distanceFormat = fragment.getResources().getString(R.string.eta_distance_left);
                            Intrinsics.checkNotNullExpressionValue(distanceFormat, "resources.getString(R.string.eta_distance_left)");
                            String distanceText = String.format(distanceFormat, Arrays.copyOf(new Object[]{shownItem.details.distanceLeft}, 1));
                            Intrinsics.checkNotNullExpressionValue(distanceText, "java.lang.String.format(format, *args)");
                            distanceView.setText(Html.fromHtml(distanceText));
                            // The arrival line formats date, then time, into eta_arrival_time;
                            // ride and rest hours are set verbatim.
                            View hoursRoot = fragment.getView();
                            ((TextView) (hoursRoot == null ? null : hoursRoot.findViewById(R.id.eta_hours))).setText(fragment.getResources().getString(R.string.eta_arrival_time, shownItem.details.arrivalDate, shownItem.details.arrivalTime));
                            View rideRoot = fragment.getView();
                            ((TextView) (rideRoot == null ? null : rideRoot.findViewById(R.id.eta_ride_hours))).setText(shownItem.details.rideHours);
                            View restRoot = fragment.getView();
                            ((TextView) (restRoot == null ? null : restRoot.findViewById(R.id.eta_rest_hours))).setText(shownItem.details.restHours);
                        } else if (!complete) {
                            // Incomplete: the message label shows, and the group becomes INVISIBLE
                            // rather than GONE, so it keeps its layout space.
                            View labelRoot = fragment.getView();
                            View messageLabel = labelRoot == null ? null : labelRoot.findViewById(R.id.eta_message_label);
                            Intrinsics.checkNotNullExpressionValue(messageLabel, "eta_message_label");
                            messageLabel.setVisibility(View.VISIBLE);
                            View groupRoot = fragment.getView();
                            if (groupRoot != null) {
                                view = groupRoot.findViewById(R.id.eta_group);
                            }
                            // view is still null if the fragment has no view, and then this check
                            // throws.
                            Intrinsics.checkNotNullExpressionValue(view, "eta_group");
                            view.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (!(taskEffect instanceof TaskEffect.Dismissed)) {
                    if (taskEffect instanceof TaskEffect.Finished) {
                        // Starts the button's loading animation. found stays null without a view,
                        // and the call then throws NullPointerException.
                        View finishedRoot = fragment.getView();
                        if (finishedRoot != null) {
                            found = finishedRoot.findViewById(R.id.button);
                        }
                        ((CircularProgressButton) found).startAnimation();
                    } else if (taskEffect instanceof TaskEffect.OpenTask) {
                        TaskEffect.OpenTask openTask = (TaskEffect.OpenTask) taskEffect;
                        // Success timeline from this effect: the done icon at 800 ms and
                        // EndButtonLoadingAction at 2000 ms. Each schedule overwrites
                        // fragment.disposable, so only the 2000 ms handle remains there
                        // afterwards.
                        fragment.disposable = DelayedAction.schedule(800, TimeUnit.MILLISECONDS, fragment.getSchedulers(), new ShowSuccessAction(fragment));
                        TaskDetailBinding openBinding = fragment.binding;
                        if (openBinding != null) {
                            // The updated task is bound right away, between the two schedules and
                            // before either delayed action runs.
                            openBinding.setTaskViewModel(openTask.task);
                            fragment.disposable = DelayedAction.schedule(2000, TimeUnit.MILLISECONDS, fragment.getSchedulers(), new EndButtonLoadingAction(fragment));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (taskEffect instanceof TaskEffect.Cancelled) {
                        // Failure timeline: the error icon at 800 ms, which queues
                        // ClearSessionAction 1100 ms later (about 1900 ms), and AnimateResetAction
                        // at 1600 ms, which restores the start label. fragment.disposable ends up
                        // holding only the 1600 ms handle.
                        fragment.disposable = DelayedAction.schedule(800, TimeUnit.MILLISECONDS, fragment.getSchedulers(), new ShowErrorAction(fragment));
                        fragment.disposable = DelayedAction.schedule(1600, TimeUnit.MILLISECONDS, fragment.getSchedulers(), new AnimateResetAction(fragment));
                    }
                }
                return;
            default:
                TaskDetailsFragment navigationFragment = this.fragment;
                // Unchecked cast: callers with a non-zero kind must deliver DetailsNavigation
                // values.
                DetailsNavigation detailsNavigation = (DetailsNavigation) value;
                int defaultMode = TaskDetailsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(navigationFragment, "this$0");
                // Finalize and attachments follow one sequence: read the bound task, map the
                // button to a shared-element name, build the target fragment with the task id,
                // call navigator.navigate, then commit a replace transaction.
                if (detailsNavigation instanceof DetailsNavigation.FinalizeNavigation) {
                    TaskDetailBinding finalizeBinding = navigationFragment.binding;
                    if (finalizeBinding != null) {
                        // Without a bound task there is no id to pass, so the finalize request is
                        // dropped by returning.
                        CarouselItem finalizeItem = finalizeBinding.taskViewModel;
                        if (finalizeItem != null) {
                            CircularProgressButton button = finalizeBinding.button;
                            Intrinsics.checkNotNullExpressionValue(button, "binding.button");
                            TransitionNames.createButtonTransitionMap(finalizeItem.id, button);
                            TaskDetailBinding sharedBinding = navigationFragment.binding;
                            if (sharedBinding != null) {
                                CircularProgressButton sharedButton = sharedBinding.button;
                                Intrinsics.checkNotNullExpressionValue(sharedButton, "binding.button");
                                // Maps the button to its transition name for this task id; the
                                // transaction below registers that map as shared elements.
                                Map<View, String> sharedElements = TransitionNames.createButtonTransitionMap(finalizeItem.id, sharedButton);
                                Navigator navigator = navigationFragment.getNavigator();
                                // The navigator is required to be non-null before use, and
                                // getParentFragmentManager throws IllegalStateException when the
                                // fragment has no fragment manager.
                                FragmentManager fragmentManager = navigationFragment.getParentFragmentManager();
                                String id = finalizeItem.id;
                                Objects.requireNonNull(navigator);
                                Intrinsics.checkNotNullParameter(id, "id");
                                Fragment finalizeFragment = new FinalizeFragment();
                                // FinalizeFragment receives the task id under viewIdKey; the loop
                                // copies that single pair into the bundle through BundleUtils.put.
                                Pair[] arguments = {new Pair("viewIdKey", id)};
                                Bundle bundle = new Bundle();
                                for (int i = 0; i < 1; i++) {
                                    Pair pair = arguments[i];
                                    BundleUtils.put(bundle, (String) pair.component1(), pair.component2());
                                }
                                finalizeFragment.setArguments(bundle);
                                // navigator.navigate runs before the transaction is built, and the
                                // shared button is added before the other transaction calls.
                                navigator.navigate(navigationFragment, finalizeFragment, false);
                                // The replace targets the navigator's container and is pushed on
                                // the back stack as "finalize", so popping it returns to the
                                // details screen.
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                navigator.addSharedElements(transaction, sharedElements);
                                transaction.replace(navigator.containerId, finalizeFragment);
                                transaction.addToBackStack("finalize");
                                transaction.commit();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (detailsNavigation instanceof DetailsNavigation.RestNavigation) {
                    // Rest navigation reads no binding, so it works even before a task is bound.
                    Navigator restNavigator = navigationFragment.getNavigator();
                    FragmentManager restManager = navigationFragment.getParentFragmentManager();
                    Bundle fragmentArguments = navigationFragment.getArguments();
                    // Rests reuse this fragment's own viewIdKey argument rather than the bound
                    // task. With no arguments, the null in found is used and checkNotNull throws
                    // NullPointerException.
                    String viewId = (String) (fragmentArguments != null ? fragmentArguments.get("viewIdKey") : found);
                    Intrinsics.checkNotNull(viewId);
                    Objects.requireNonNull(restNavigator);
                    Fragment restsFragment = new RestsFragment();
                    Pair[] restArguments = {new Pair("viewIdKey", viewId)};
                    Bundle restBundle = new Bundle();
                    // The same single-pair bundle copy as the other targets, using index from the
                    // top of the method as the counter.
                    for (; index < 1; index++) {
                        Pair pair = restArguments[index];
                        BundleUtils.put(restBundle, (String) pair.component1(), pair.component2());
                    }
                    restsFragment.setArguments(restBundle);
                    // Unlike the other two targets, this one adds no shared elements and skips
                    // navigator.navigate; it only replaces the container and records "rest" on the
                    // back stack.
                    FragmentTransaction transaction = restManager.beginTransaction();
                    transaction.replace(restNavigator.containerId, restsFragment);
                    transaction.addToBackStack("rest");
                    transaction.commit();
                } else if (detailsNavigation instanceof DetailsNavigation.AttachmentsNavigation) {
                    // Same sequence as the finalize target, but opening ViewFragment under
                    // the name "attachments".
                    TaskDetailBinding attachmentsBinding = navigationFragment.binding;
                    if (attachmentsBinding != null) {
                        // With no bound task there is no id, so the attachments request is dropped
                        // just like the finalize one.
                        CarouselItem attachmentsItem = attachmentsBinding.taskViewModel;
                        if (attachmentsItem != null) {
                            CircularProgressButton button = attachmentsBinding.button;
                            Intrinsics.checkNotNullExpressionValue(button, "binding.button");
                            TransitionNames.createButtonTransitionMap(attachmentsItem.id, button);
                            TaskDetailBinding sharedBinding = navigationFragment.binding;
                            if (sharedBinding != null) {
                                CircularProgressButton sharedButton = sharedBinding.button;
                                Intrinsics.checkNotNullExpressionValue(sharedButton, "binding.button");
                                Map<View, String> sharedElements = TransitionNames.createButtonTransitionMap(attachmentsItem.id, sharedButton);
                                Navigator navigator = navigationFragment.getNavigator();
                                FragmentManager fragmentManager = navigationFragment.getParentFragmentManager();
                                String id = attachmentsItem.id;
                                Objects.requireNonNull(navigator);
                                Intrinsics.checkNotNullParameter(id, "id");
                                Fragment attachmentsFragment = new ViewFragment();
                                Pair[] arguments = {new Pair("viewIdKey", id)};
                                Bundle bundle = new Bundle();
                                for (int i = 0; i < 1; i++) {
                                    Pair pair = arguments[i];
                                    BundleUtils.put(bundle, (String) pair.component1(), pair.component2());
                                }
                                attachmentsFragment.setArguments(bundle);
                                navigator.navigate(navigationFragment, attachmentsFragment, false);
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                navigator.addSharedElements(transaction, sharedElements);
                                transaction.replace(navigator.containerId, attachmentsFragment);
                                // The back-stack entry is named "attachments", so FragmentManager
                                // can pop back to this point by name.
                                transaction.addToBackStack("attachments");
                                transaction.commit();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Any other DetailsNavigation value, or null, is ignored.
                return;
        }
    }
}
