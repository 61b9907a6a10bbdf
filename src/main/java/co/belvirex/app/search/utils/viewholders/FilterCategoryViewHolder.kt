package co.belvirex.app.search.utils.viewholders

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.id_hedapps2.search.R
import co.belvirex.app.search.databinding.ViewHolderFilterCategoryBinding
import co.belvirex.app.search.utils.adapters.FilterAdapter
import co.belvirex.commonandroid.extensions.setColor
import co.belvirex.commonandroid.extensions.view.collapseAnimation
import co.belvirex.commonandroid.extensions.view.expandAnimation
import co.belvirex.commonandroid.extensions.view.inflate
import co.belvirex.commonandroid.extensions.view.setVisible

/**
 * View holder used for visualizing filter categories in the faceted search bar upon tapping "Filters".
 *
 * @param parent The parent's [ViewGroup] to associate this view holder with.
 */
internal class FilterCategoryViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    parent.inflate(R.layout.view_holder_filter_category)
) {

    private val binding = ViewHolderFilterCategoryBinding.bind(itemView)

    /**
     * Called on every bind, so each view property is set here rather than once in the constructor.
     */
    fun setupView(filterAdapter: FilterAdapter) = with(binding) {
        val context = root.context
        val filters = filterAdapter.filterCategory.filters
        val colors = BelvirexBaseApplication.instance.themesComponent.themeV2Colors

        arrowImageView.setColor(colors.iconsSecondaryColor(context))
        filterDivider.setBackgroundColor(colors.dividingLinesColor(context))

        name.apply {
            text = filterAdapter.filterCategory.title
            setTextColor(colors.primaryTextColor(context))
        }

        // Shows the number of options in the category, e.g. 4 filters render through the
        // parenthesis string as "(4)".
        amount.apply {
            text = context.getString(
                co.belvirex.app.search.R.string.product_details_parenthesis,
                filters.size.toString()
            )
            setTextColor(colors.secondaryTextColor(context))
        }

        recyclerView.adapter = filterAdapter
        // Visibility and the arrow follow the adapter's stored state, so a recycled holder shows
        // the expanded or collapsed state of the category now bound.
        recyclerView.setVisible(filterAdapter.isCategoryExpanded)
        arrowImageView.rotation = if (filterAdapter.isCategoryExpanded) -180f else 0f

        // Empty categories get no click listener and a muted title, so they cannot be expanded.
        if (filters.isNotEmpty()) {
            barButton.setOnClickListener {
                // The expanded flag lives on the adapter, not the holder, so it survives
                // recycling.
                filterAdapter.isCategoryExpanded = !filterAdapter.isCategoryExpanded

                if (filterAdapter.isCategoryExpanded) {
                    // -180 flips the arrow to point the other way; 0 returns it to its resting
                    // orientation.
                    rotateArrowImage(-180f)
                    recyclerView.expandAnimation()
                } else {
                    rotateArrowImage(0f)
                    recyclerView.collapseAnimation()
                }
            }
        } else {
            barButton.setOnClickListener(null)
            name.setTextColor(colors.secondaryTextColor(context))
        }
    }

    /**
     * Triggers animation for rotating the arrow image within a button based on a [desiredRotation].
     *
     * @param desiredRotation The desired degree orientation the arrow image should reach.
     */
    private fun rotateArrowImage(desiredRotation: Float) {
        binding.arrowImageView.animate().apply {
            // Duration is in milliseconds.
            setDuration(500)
            rotation(desiredRotation)
        }
    }

}
