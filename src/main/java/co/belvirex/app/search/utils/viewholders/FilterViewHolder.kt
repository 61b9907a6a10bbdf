/*
 * Binds one Filter to a checkbox-style row. The box stroke and the tick show whether the filter is
 * selected, and the row also shows the title and an optional count. Every colour and visibility is
 * set again on each bind, so a recycled holder keeps nothing from the filter it showed before. A
 * count of zero is applied last and overrides the text and stroke colours with the disabled
 * colour.
 */
package co.belvirex.app.search.utils.viewholders

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup

import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.id_hedapps2.search.R
import co.belvirex.app.search.databinding.ViewHolderFilterBinding
import co.belvirex.app.utils.viewholders.BaseViewHolder
import co.belvirex.commonandroid.extensions.view.setVisible
import co.belvirex.commondomain.settings.Filter
import co.belvirex.utilities.extensions.kotlin.numbers.orZero

/**
 * View holder used for visualizing filter options within a filter category in the faceted search
 * bar upon tapping "Filters".
 *
 * @param parent The parent's [ViewGroup] to associate this view holder with.
 */
internal class FilterViewHolder(parent: ViewGroup) : BaseViewHolder(
    parent,
    R.layout.view_holder_filter
) {

    private val binding = ViewHolderFilterBinding.bind(itemView)

    fun setupView(filter: Filter) = with(binding) {
        val context = root.context
        val colors = BelvirexBaseApplication.instance.themesComponent.themeV2Colors

        (selectedBox.background as GradientDrawable).apply {
            // mutate() gives this row its own drawable. Without it, setColor and setStroke could
            // change the background shared by every row inflated from the same layout.
            mutate()
            setColor(colors.modalBackgroundColor(context))
            // The stroke is 2 pixels wide. It uses the brand colour when the filter is selected
            // and the secondary icon colour when it is not.
            setStroke(
                2,
                if (filter.isSelected) colors.brandPrimaryColor(context)
                else colors.iconsSecondaryColor(context)
            )
        }

        selected.apply {
            backgroundTintList = ColorStateList.valueOf(colors.brandPrimaryColor(context))
            setVisible(filter.isSelected)
        }

        name.apply {
            text = filter.title
            setTextColor(colors.primaryTextColor(context))
        }

        amount.apply {
            // The normal secondary colour is set first, so a holder that once showed a zero count
            // goes back to normal colours.
            setTextColor(colors.secondaryTextColor(context))

            // With no amount the count view is hidden, so a recycled holder shows no earlier count.
            setVisible(filter.amount != null)
            filter.amount?.let { amount ->
                val filterAmount = amount.orZero()
                text = context.getString(
                    co.belvirex.app.search.R.string.product_details_parenthesis,
                    filterAmount.toString()
                )

                // A zero count turns the count, the name and the box stroke to the disabled
                // colour, even when the filter is selected. A selected filter with amount 0
                // therefore keeps its visible tick but gets a disabled stroke.
                if (filterAmount == 0) {
                    val disabledColor = colors.disabledColor(context)
                    setTextColor(disabledColor)
                    name.setTextColor(disabledColor)

                    (selectedBox.background as GradientDrawable).apply {
                        mutate()
                        setColor(colors.modalBackgroundColor(context))
                        setStroke(2, disabledColor)
                    }
                }
            }
        }
    }

}
