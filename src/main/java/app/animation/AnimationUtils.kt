package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import app.drawable.AnimatableDrawable
import app.drawable.ScaledBitmapDrawable
import kotlin.math.abs
import transport.DrawableViewHelper

/**
 * Listener added only once to perform action on end of the animation
 */
fun addOneShotEndListener(animator: Animator, onAnimationEndListener: () -> Unit) {
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            onAnimationEndListener()
            // Removed after the callback, so later runs of this animator no longer invoke the
            // action.
            animator.removeListener(this)
        }
    })
}

/**
 * Creates a corner radius animator for the drawable.
 * A [GradientDrawable] is animated directly, any other drawable is wrapped with [DrawableViewHelper] first.
 */
fun createCornerRadiusAnimator(drawable: Drawable, from: Float, to: Float): ObjectAnimator =
    when (drawable) {
        is GradientDrawable ->
            ObjectAnimator.ofFloat(drawable, "cornerRadius", from, to)
        else ->
            ObjectAnimator.ofFloat(DrawableViewHelper.wrap(drawable), "cornerRadius", from, to)
    }

/**
 * Creates [ScaledBitmapDrawable] for [BadgeView] with computed bounds,
 * taking inner background drawable's padding into consideration
 */
fun createBadgeDrawable(
    viewContext: BadgeView,
    firstFrameResId: Int,
    animationDef: Bitmap
): ScaledBitmapDrawable {
    val drawable = ScaledBitmapDrawable(viewContext, firstFrameResId, animationDef)
    val rect = Rect()
    viewContext.drawableBackground.getPadding(rect)
    // Horizontal inset is the gap between top and left padding, applied to both sides; e.g. top 8
    // and left 2 give 6.
    val x = abs(rect.top - rect.left)
    drawable.setBounds(x, rect.top, viewContext.finalWidth - x, viewContext.finalHeight - rect.bottom)
    drawable.callback = viewContext
    return drawable
}

/**
 * Convenience draw/start helper that draws the drawable while its animation is running
 * and starts the animation otherwise.
 */
fun AnimatableDrawable.drawOrStart(canvas: Canvas) {
    // A call made while stopped only starts the animation and draws nothing; drawing happens on
    // later calls.
    if (isRunning) draw(canvas) else start()
}

/**
 * Returns the animator unstarted; the caller starts it.
 */
fun animateHeight(view: View, heightFrom: Int, heightTo: Int) = ValueAnimator.ofInt(
    heightFrom, heightTo
).apply {
    addUpdateListener { valueAnimator ->
        val layoutParams = view.layoutParams
        layoutParams.height = valueAnimator.animatedValue as Int
        // Reassigning layoutParams triggers a new layout pass, which changing the field alone
        // would not.
        view.layoutParams = layoutParams
    }
}

fun animateWidth(view: View, widthFrom: Int, widthTo: Int) = ValueAnimator.ofInt(
    widthFrom, widthTo
).apply {
    addUpdateListener { valueAnimator ->
        val layoutParams = view.layoutParams
        layoutParams.width = valueAnimator.animatedValue as Int
        view.layoutParams = layoutParams
    }
}
