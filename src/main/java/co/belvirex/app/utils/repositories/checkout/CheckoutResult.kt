package co.belvirex.app.utils.repositories.checkout

import co.belvirex.app.models.cart.CartItem

/**
 * The store's answer to a checkout.
 */
sealed class CheckoutResult {

    /** The order was placed with these lines. */
    data class Completed(val products: List<CartItem>) : CheckoutResult()

    /** These lines are short of stock, so no order was placed. */
    data class OutOfStock(val products: List<CartItem>) : CheckoutResult()

    /** The payment needs a 3-D Secure challenge, shown at [url], before the order is placed. */
    data class SecurePaymentChallenge(val url: String) : CheckoutResult()

    /** The store refused the checkout with a [message] meant for the customer. */
    data class UserError(val message: String) : CheckoutResult()
}
