package app.binding;

import android.view.View;

import java.util.List;

import app.tasks2.TaskApi;
import callback.GeneratedCallback;
import component.BindingComponent;
import io.reactivex.disposables.Disposable;
import gallery.GalleryItem;
import app.note.NoteBody;
import pl.brarevo.trucker.R;
import pl.brarevo.trucker.model.task.TaskStatus;
import app.task.presentation.AttachmentsViewModel;
import app.task.presentation.ErrorType;
import app.task.presentation.ScreenState;
import rxutil.DisposableSupport;
import app.rx.RxExtensions;
import mvi.Store;
import subscriptions.SubscribeExtensions;
import app.sync.tasks.TaskFetchFailure;
import app.sync.tasks.TaskCompleteHandler;
import app.sync.tasks.TaskDomain;
import items.CarouselItem;
import util.Equality;

public class TaskDetailsBinding extends TaskDetailsBindingBase implements GeneratedCallback.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 15 come from these ids. Slots 0, 1 and 2 are the root ScrollView, the submit
        // button and the loading button.
        sViewsWithIds.put(R.id.carouselItem, 3);
        sViewsWithIds.put(R.id.topContainer, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.left_guideline, 8);
        sViewsWithIds.put(R.id.right_guideline, 9);
        sViewsWithIds.put(R.id.textTitle, 10);
        sViewsWithIds.put(R.id.textInfo, 11);
        sViewsWithIds.put(R.id.noteFieldLabel, 12);
        sViewsWithIds.put(R.id.noteField, 13);
        sViewsWithIds.put(R.id.galleryContainer, 14);
        sViewsWithIds.put(R.id.buttonLayout, 15);
    }
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;

    public TaskDetailsBinding(BindingComponent bindingComponent, View root) {
        // Size 16 covers slots 0 to 15.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 16, sViewsWithIds));
    }
    private TaskDetailsBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // addFab is filled from slot 5, the view with id back.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[4]
            );
        this.submitButton.setTag(null);
        this.loadingButton.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 2 is the loading button and 1 the submit button, matching the listeners set in
        // executeBindings.
        mCallback2 = new GeneratedCallback(this, 2);
        mCallback1 = new GeneratedCallback(this, 1);
        synchronized(this) {
                // 0x4 is rebind all, so the first pass attaches both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AttachmentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 is not read in executeBindings. The click handlers read mViewModel when
            // tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTask(CarouselItem Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. Task and view model are read at click
        // time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
            this.loadingButton.setOnClickListener(mCallback2);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // viewModel
                AttachmentsViewModel viewModel = mViewModel;
                // The click is ignored while no view model is set.
                if (viewModel != null) {
                    Store viewModelStateStore;
                    ScreenState nextState;
                    // at most 10 attachments per task
                    if (viewModel.attachmentEvents.count() < 10) {
                        viewModelStateStore = viewModel.stateStore;
                        nextState = ScreenState.Completed.INSTANCE;
                    }
                    else {
                        viewModelStateStore = viewModel.stateStore;
                        nextState = ScreenState.Started.INSTANCE;
                    }
                    // Exactly one state is dispatched per click. For example, 9 attachments gives
                    // Completed, and 10 or more gives Started.
                    viewModelStateStore.dispatch(nextState);
                }
                break;
            }
            case 2: {
                // task
                CarouselItem task = mTask;
                // viewModel
                AttachmentsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Equality.textOf(noteField);
                    java.lang.String note = Equality.textOf(noteField);
                    // Loading is dispatched first. Each later branch either replaces it with an
                    // error or leaves it while the finish request runs.
                    viewModel.stateStore.dispatch(ScreenState.Loading.INSTANCE);
                    List<GalleryItem> attachments = viewModel.attachmentEvents.attachments.snapshot();
                    boolean attachmentLoading = false;
                    // A null or empty snapshot counts as no upload in progress.
                    if (attachments != null && !attachments.isEmpty()) {
                        for (GalleryItem attachment : attachments) {
                            // One item still loading is enough to block finishing with an
                            // Attachments error.
                            if (attachment.state == GalleryItem.ItemState.Loading) {
                                attachmentLoading = true;
                                break;
                            }
                        }
                    }
                    Store viewModelStateStore;
                    ScreenState.Failure error;
                    if (attachmentLoading) {
                        viewModelStateStore = viewModel.stateStore;
                        error = new ScreenState.Failure(ErrorType.Attachments);
                    }
                    else {
                        // task must be set by now; it is dereferenced without a check. Only a
                        // started task is finished. Any other status reports a Connection error.
                        if (task.status == TaskStatus.started) {
                            TaskDomain taskDomain = viewModel.taskDomain;
                            java.lang.String taskId = task.id;
                            // A note of 1000 characters passes and 1001 dispatches a Connection
                            // error, as a failed finish does. A null note passes.
                            if (note != null && note.length() > 1000) {
                                viewModel.stateStore.dispatch(new ScreenState.Failure(ErrorType.Connection));
                                return;
                            }
                            TaskApi api = taskDomain.api;
                            // The request runs on the domain's schedulers. Success and failure go
                            // to the domain's handlers, not back to this binding.
                            Disposable subscription = SubscribeExtensions.subscribeBy(
                                    RxExtensions.applySingleSchedulers(api.finishTask(taskId, new NoteBody(note)), taskDomain.schedulers),
                                    new TaskCompleteHandler(taskDomain), new TaskFetchFailure(taskDomain));
                            // Keeps the subscription in the domain's compositeDisposable.
                            DisposableSupport.addTo(subscription, "$this$addTo", taskDomain.compositeDisposable, "compositeDisposable", subscription);
                            // Returning skips the dispatch below, so the state stays Loading until
                            // a handler changes it.
                            return;
                        }
                        viewModelStateStore = viewModel.stateStore;
                        error = new ScreenState.Failure(ErrorType.Connection);
                    }
                    viewModelStateStore.dispatch(error);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): rebind all
    flag mapping end*/
}
