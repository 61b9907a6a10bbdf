package co.belvirex.app.search.utils.pokos

import com.shopify.buy3.Storefront

/**
 * A product found by a search, with its title highlighted where it matches the search term.
 *
 * @param source Where the search was made, passed on to the product screen.
 */
data class ProductSearchItem(
    val product: Storefront.Product,
    val source: String,
    val titleWithSearchTermHighlighted: CharSequence?
)
