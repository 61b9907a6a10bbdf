package co.belvirex.app.utils.extensions

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import co.belvirex.app.R

/**
 * Gives a product image view, laid out in a ConstraintLayout, the theme's product image aspect
 * ratio (width:height).
 */
fun View.applyThemedProductImageAspectRatio() {
    // Reassigning layoutParams lays the view out again, and outside a ConstraintLayout the cast
    // throws.
    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
        dimensionRatio = context.getString(R.string.product_image_aspect_ratio)
    }
}
