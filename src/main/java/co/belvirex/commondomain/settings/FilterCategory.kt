package co.belvirex.commondomain.settings

/**
 * A search filter category with its options.
 */
data class FilterCategory(
    val title: String,
    val filters: List<Filter>
)
