package co.belvirex.commondomain.settings

/**
 * An option of a search filter category.
 *
 * @param amount How many results the option gives; null when unknown.
 */
data class Filter(
    val title: String,
    val isSelected: Boolean,
    val amount: Int?
)
