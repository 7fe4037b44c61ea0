/*
 * Deferred UI steps for the task list fragment, posted to views and chosen by the fixed branch
 * value. Branch 0 sets the motion layout to progress 1 without animating; any other branch
 * reapplies the carousel scale to the current RecyclerView children, which the renderer posts
 * after each loaded list.
 */
package tasks.start;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import app.carousel2.ScaleItemDecoration;

import app.snap.CarouselSnapHelper;

import pl.brarevo.trucker.R;
import kotlin.jvm.internal.Intrinsics;

public final class TasksRunnable implements Runnable {

    public TasksRunnable(TasksStartFragment owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override public final void run() {
        int i = branch;
        switch(i) {
            case 0:
                {
                    // The fragment's view must exist when this runs, since the motion layout is
                    // looked up from it.
                    final Fragment fragment = owner;
                    int defaultIndex = TasksStartFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    View root = fragment.getView();
                    ((MotionLayout) (root == null ? null : root.findViewById(R.id.motionTasks))).setProgress(1.0f);
                }
                break;
            default:
                {
                    final TasksStartFragment tasksStartFragment = owner;
                    int defaultIndex = TasksStartFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(tasksStartFragment, "this$0");
                    // Each link may be missing (no snap helper, no attached RecyclerView, no
                    // decoration); any null ends the step without effect.
                    CarouselSnapHelper scaleTarget = tasksStartFragment.snapHelper;
                    if(scaleTarget != null) {
                        RecyclerView recyclerView = scaleTarget.recyclerView;
                        if(recyclerView != null) {
                            ScaleItemDecoration scaleItemDecoration = scaleTarget.decoration;
                            if(scaleItemDecoration != null) {
                                scaleItemDecoration.applyScaleToChildren(recyclerView);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * 0 selects the progress step and every other value selects the rescale.
     */
    public final int branch;
    public final TasksStartFragment owner;
}
