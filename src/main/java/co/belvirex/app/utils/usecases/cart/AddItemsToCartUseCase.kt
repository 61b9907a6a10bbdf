/*
 * Injectable; it receives the cart and checkout repositories through their interfaces, plus the
 * analytics helper, and is itself injected into the custom-block add use case.
 */
package co.belvirex.app.utils.usecases.cart

import co.belvirex.app.utils.helpers.AnalyticsHelper
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface
import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface

import javax.inject.Inject

class AddItemsToCartUseCase @Inject constructor(
    cartRepository: CartRepositoryInterface,
    checkoutRepository: CheckoutRepositoryInterface,
    analyticsHelper: AnalyticsHelper
)
