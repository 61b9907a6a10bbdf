package co.belvirex.app.models.cart

/**
 * One line of a cart or checkout: a product variant and how many of it.
 */
data class CartItem(
    val variantId: String,
    val title: String,
    val imageUrl: String?,
    val quantity: Int
)
