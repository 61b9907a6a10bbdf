package co.belvirex.app.search.utils.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.search.utils.viewholders.FilterViewHolder
import co.belvirex.commondomain.settings.FilterCategory

/**
 * Lists the options of a filter category, and keeps whether the category is shown expanded.
 */
internal class FilterAdapter(
    val filterCategory: FilterCategory,
    var isCategoryExpanded: Boolean = false
) : RecyclerView.Adapter<FilterViewHolder>() {

    /**
     * There is one row per option, so a category with no options shows no rows.
     */
    override fun getItemCount() = filterCategory.filters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FilterViewHolder(parent)

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // Rows keep the order of filters.
        holder.setupView(filterCategory.filters[position])
    }
}
