package co.belvirex.commonandroid.extensions.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.setVisible(isVisible: Boolean) {
    // Hiding uses GONE, so the view keeps no space in the layout.
    if (isVisible) visible() else gone()
}

/**
 * Sets a click listener that ignores a tap coming within [intervalMillis] of the last one it handled.
 */
fun View.setSafeOnClickListener(intervalMillis: Long = 1000, onSafeClick: (View) -> Unit) {
    // This is kept per listener, and 0 means no tap has been handled yet, so the first tap always
    // passes.
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime ignores clock changes. With 1000 ms, taps at 5000 and 5600 ms drop the
        // second, and a tap at 6000 passes.
        if (lastClickTime == 0L || now - lastClickTime >= intervalMillis) {
            lastClickTime = now
            onSafeClick(view)
        }
    }
}

fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layout, this, attachToRoot)

/**
 * Shows the view by growing its height from zero to its measured height.
 */
fun View.expandAnimation() {
    val width = (parent as View).width
    // The width is exact to the parent's and the height is unspecified, so measuredHeight is the
    // full content height even while the view is gone.
    measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    animateHeight(0, measuredHeight) { layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT }
    visible()
}

/**
 * Hides the view by shrinking its height to zero, then removing it from the layout.
 */
fun View.collapseAnimation() {
    animateHeight(height, 0) {
        gone()
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}

private fun View.animateHeight(from: Int, to: Int, onEnd: () -> Unit) {
    // The height is set before start so no frame shows the old height.
    layoutParams.height = from
    ValueAnimator.ofInt(from, to).apply {
        duration = 300
        addUpdateListener { animator ->
            layoutParams.height = animator.animatedValue as Int
            requestLayout()
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = onEnd()
        })
        start()
    }
}
