/*
 * A frame layout built from XML layouts through the constructor that takes the layout's
 * attributes.
 */
package co.belvirex.commonui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SubscriptionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
