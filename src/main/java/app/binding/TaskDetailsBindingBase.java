/*
 * Holds the four views and two bound values that TaskDetailsBinding uses. The subclass setters
 * write mViewModel and mTask, and its onClick reads them. addPhoto and loadingButton get the click
 * listeners, and noteField supplies the note text. inflate builds the binding from the
 * fragment_finalize layout, passing no binding component.
 */
package app.binding;


import app.task.presentation.AttachmentsViewModel;

public abstract class TaskDetailsBindingBase extends ViewDataBinding {
  public static final int NONE;

  public AttachmentsViewModel mViewModel;

  /**
   * Unlike mViewModel, this field has no getter; TaskDetailsBinding reads it directly when the
   * loading button is tapped.
   */
  public items.CarouselItem mTask;

  public final android.widget.Button addPhoto;

  public final com.google.android.material.floatingactionbutton.FloatingActionButton back;

  /**
   * Filled from the constructor's finish argument, which TaskDetailsBinding takes from slot 2.
   */
  public final br.com.simplepass.loadingbutton.customViews.CircularProgressButton loadingButton;

  /**
   * Read with TextViewBindingAdapter.getTextString when the loading button is tapped; its text
   * becomes the note sent with the finish request.
   */
  public final com.google.android.material.textfield.TextInputEditText noteField;

  static {
    NONE = 0;
  }

  /**
   * Takes every view of the layout but stores only addPhoto, back, loadingButton and
   * noteField. The rest cannot be reached through this type.
   */
  public TaskDetailsBindingBase(final java.lang.Object _bindingComponent, final android.view.View _root,
      final int _localFieldCount, android.widget.Button addPhoto,
      com.google.android.material.floatingactionbutton.FloatingActionButton back,
      android.widget.LinearLayout buttonLayout, androidx.constraintlayout.motion.widget.MotionLayout cardView,
      android.widget.LinearLayout carouselItem,
      br.com.simplepass.loadingbutton.customViews.CircularProgressButton finish,
      android.widget.FrameLayout galleryContainer, androidx.constraintlayout.widget.Guideline leftGuideline,
      com.google.android.material.textfield.TextInputEditText noteField,
      com.google.android.material.textfield.TextInputLayout noteFieldLabel,
      com.google.android.material.floatingactionbutton.FloatingActionButton phone,
      androidx.constraintlayout.widget.Guideline rightGuideline,
      android.widget.TextView textInfo, android.widget.TextView textTitle,
      androidx.constraintlayout.motion.widget.MotionLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount
    );
    this.addPhoto = addPhoto;
    this.back = back;
    this.loadingButton = finish;
    this.noteField = noteField;
  }

  public abstract void setViewModel(AttachmentsViewModel ViewModel);

  public abstract void setTask(items.CarouselItem Task);

  public static TaskDetailsBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, pl.brarevo.trucker.R.layout.fragment_finalize, root, attachToRoot, null);
  }

  public AttachmentsViewModel getViewModel() {
    return mViewModel;
  }
}
