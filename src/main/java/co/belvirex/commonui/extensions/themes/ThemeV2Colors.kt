/*
 * Each public method maps one theme role to a colour resource and passes it to a single private
 * helper. The class keeps no state, so a fresh instance, as the filter view holder tests create,
 * gives the same ints as an injected one for the same context.
 */
package co.belvirex.commonui.extensions.themes

import android.content.Context

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import co.belvirex.commonui.R

/**
 * The app theme's colours, each resolved from its colour resource for the given context.
 */
class ThemeV2Colors {

    @ColorInt fun pageColor(context: Context) = color(context, R.color.theme_page)

    @ColorInt fun primaryTextColor(context: Context) = color(context, R.color.theme_primary_text)

    @ColorInt fun secondaryTextColor(context: Context) = color(context, R.color.theme_secondary_text)

    @ColorInt fun successColor(context: Context) = color(context, R.color.theme_success)

    @ColorInt fun errorColor(context: Context) = color(context, R.color.theme_error)

    @ColorInt fun iconsSecondaryColor(context: Context) = color(context, R.color.theme_icons_secondary)

    @ColorInt fun dividingLinesColor(context: Context) = color(context, R.color.theme_dividing_lines)

    @ColorInt fun modalBackgroundColor(context: Context) = color(context, R.color.theme_modal_background)

    @ColorInt fun brandPrimaryColor(context: Context) = color(context, R.color.theme_brand_primary)

    @ColorInt fun disabledColor(context: Context) = color(context, R.color.theme_disabled)

    /**
     * ContextCompat.getColor resolves the id through the given context's resources, and its theme
     * where supported, and throws Resources.NotFoundException for an id it cannot resolve.
     */
    @ColorInt
    private fun color(context: Context, @ColorRes colorResource: Int) = ContextCompat.getColor(context, colorResource)
}
