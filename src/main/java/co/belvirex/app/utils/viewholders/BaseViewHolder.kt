package co.belvirex.app.utils.viewholders

import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import co.belvirex.commonandroid.extensions.view.inflate

/**
 * A view holder whose view is inflated from [layout] for [parent].
 */
abstract class BaseViewHolder(
    parent: ViewGroup,
    @LayoutRes layout: Int
) : RecyclerView.ViewHolder(parent.inflate(layout))
