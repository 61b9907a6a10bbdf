/*
 * Gives a Material button the app's default ripple colour from the colour resources.
 */
package co.belvirex.app.utils.extensions

import android.content.res.ColorStateList

import androidx.core.content.ContextCompat

import co.belvirex.app.R

import com.google.android.material.button.MaterialButton

/**
 * Gives the button the app's default ripple.
 */
fun MaterialButton.setDefaultRippleTint() {
    // valueOf builds a list with a single colour, so the ripple looks the same in every state.
    rippleColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.default_ripple))
}
