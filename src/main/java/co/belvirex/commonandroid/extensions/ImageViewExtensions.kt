/*
 * Tints an image view's drawable with one colour, applied the same way in every view state.
 */
package co.belvirex.commonandroid.extensions

import android.content.res.ColorStateList
import android.widget.ImageView

import androidx.annotation.ColorInt

fun ImageView.setColor(@ColorInt color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}
