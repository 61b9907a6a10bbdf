/*
 * The injector builds it from the variants data source and the selling-plan use case, and hands it
 * to both custom-block use cases.
 */
package co.belvirex.app.utils.helpers

import co.belvirex.app.utils.datasources.ShopifyVariantsDataSource
import co.belvirex.app.utils.usecases.cart.SetSellingPlanOnCartItemUseCase

import javax.inject.Inject

class CustomBlockCartItemsHelper @Inject constructor(
    shopifyVariantsDataSource: ShopifyVariantsDataSource,
    setSellingPlanOnCartItemUseCase: SetSellingPlanOnCartItemUseCase
)
