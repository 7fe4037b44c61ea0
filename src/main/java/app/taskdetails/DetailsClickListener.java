/*
 * Click handler shared by two controls of TaskDetailsFragment, chosen by kind: kind 0 sends the
 * user back through the fragment's navigation host, and any other kind expands or collapses the
 * note text while rotating the clicked view as an arrow. The collapsed state is recognised solely
 * by the note's maxLines being exactly 2, and every note branch reads the fragment's binding,
 * which must already be set.
 */
package app.taskdetails;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import app.binding.TaskDetailBinding;
import base.BackHandler;
import interpolation.CollapseInterpolator;
import kotlin.jvm.internal.Intrinsics;
import navigation.Navigator;

import java.util.Objects;

public final class DetailsClickListener implements View.OnClickListener {
    /**
     * 0 selects back handling; every other value selects the note toggle.
     */
    public final int kind;
    public final TaskDetailsFragment fragment;

    public DetailsClickListener(TaskDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TaskDetailsFragment backFragment = this.fragment;
                int mode = TaskDetailsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(backFragment, "this$0");
                Navigator navigator = backFragment.getNavigator();
                BackHandler navigationHost = backFragment.getNavigationHost();
                // The navigator is only null-checked here; a null navigator throws before back is
                // handled.
                Objects.requireNonNull(navigator);
                navigationHost.handleBack();
                return;
            default:
                TaskDetailsFragment noteFragment = this.fragment;
                int noteMode = TaskDetailsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(noteFragment, "this$0");
                // An unset binding throws UninitializedPropertyAccessException, so the throw null
                // that follows is never reached.
                TaskDetailBinding taskDetailBinding = noteFragment.binding;
                if (taskDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (taskDetailBinding.note.getMaxLines() == 2) {
                    // Exactly 2 lines means collapsed: the clicked view turns to 180 degrees and
                    // maxLines animates up to 100 with an accelerating curve. For example, a note
                    // at 2 lines expands here, while a note at 100 takes the else branch.
                    Intrinsics.checkNotNullExpressionValue(view, "arrow");
                    noteFragment.animateRotation(view, 180.0f);
                    TaskDetailBinding expandBinding = noteFragment.binding;
                    if (expandBinding != null) {
                        TextView noteView = expandBinding.note;
                        Intrinsics.checkNotNullExpressionValue(noteView, "binding.note");
                        noteFragment.animateMaxLines(noteView, 100, new AccelerateInterpolator());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // Any maxLines other than 2 counts as expanded: the view returns to 0 degrees
                    // and maxLines animates back to 2 with CollapseInterpolator, so the next click
                    // expands again.
                    Intrinsics.checkNotNullExpressionValue(view, "arrow");
                    noteFragment.animateRotation(view, 0.0f);
                    TaskDetailBinding collapseBinding = noteFragment.binding;
                    if (collapseBinding != null) {
                        TextView noteView = collapseBinding.note;
                        Intrinsics.checkNotNullExpressionValue(noteView, "binding.note");
                        noteFragment.animateMaxLines(noteView, 2, new CollapseInterpolator());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
