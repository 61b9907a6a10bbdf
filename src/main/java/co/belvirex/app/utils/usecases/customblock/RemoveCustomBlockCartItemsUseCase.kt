/*
 * Injectable; the injector supplies the cart and checkout repository interfaces, the custom-block
 * helper and the analytics helper, which is the same single object the add-items use case
 * receives.
 */
package co.belvirex.app.utils.usecases.customblock

import co.belvirex.app.utils.helpers.AnalyticsHelper
import co.belvirex.app.utils.helpers.CustomBlockCartItemsHelper
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface
import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface

import javax.inject.Inject

class RemoveCustomBlockCartItemsUseCase @Inject constructor(
    cartRepository: CartRepositoryInterface,
    customBlockCartItemsHelper: CustomBlockCartItemsHelper,
    analyticsHelper: AnalyticsHelper,
    checkoutRepository: CheckoutRepositoryInterface
)
