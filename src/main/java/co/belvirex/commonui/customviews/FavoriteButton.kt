/*
 * An image view built from XML layouts through the two-argument constructor, which passes the
 * layout's attributes on.
 */
package co.belvirex.commonui.customviews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class FavoriteButton(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
