package co.belvirex.app.utils.customviews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows the message of an empty list.
 */
class EmptyStateView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
