package co.belvirex.app.utils.listeners

import co.belvirex.app.models.ProductWithIntentParams

/**
 * Receives the taps on the items of a list.
 */
interface ItemsClickListener {
    /**
     * Called on each tap with the product and the parameters for opening it.
     */
    fun onProductClicked(productWithIntentParams: ProductWithIntentParams)
}
