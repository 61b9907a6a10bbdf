/*
 * Injectable; the injector supplies the checkout repository interface, the add-items use case and
 * the custom-block helper, building those first with their own dependencies.
 */
package co.belvirex.app.utils.usecases.customblock

import co.belvirex.app.utils.helpers.CustomBlockCartItemsHelper
import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface
import co.belvirex.app.utils.usecases.cart.AddItemsToCartUseCase

import javax.inject.Inject

class AddToCartFromCustomBlockUseCase @Inject constructor(
    checkoutRepository: CheckoutRepositoryInterface,
    addItemsToCartUseCase: AddItemsToCartUseCase,
    customBlockCartItemsHelper: CustomBlockCartItemsHelper
)
