package co.belvirex.commonui.extensions.themes

import android.content.res.ColorStateList
import android.widget.ProgressBar

import com.google.android.material.button.MaterialButton

/**
 * Tints the spinner in the brand colour.
 */
fun ProgressBar.applyIndeterminateTheme(themeV2Colors: ThemeV2Colors) {
    // Only the indeterminate drawing is tinted, with one colour for every state.
    indeterminateTintList = ColorStateList.valueOf(themeV2Colors.brandPrimaryColor(context))
}

/**
 * Styles the button as the screen's primary action: brand-coloured, with page-coloured text.
 */
fun MaterialButton.applyPrimaryTheme(themeV2Colors: ThemeV2Colors) {
    // Tinting keeps the button's shape and ripple and replaces only its fill.
    backgroundTintList = ColorStateList.valueOf(themeV2Colors.brandPrimaryColor(context))
    setTextColor(themeV2Colors.pageColor(context))
}
