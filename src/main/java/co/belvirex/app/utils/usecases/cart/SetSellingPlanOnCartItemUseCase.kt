/*
 * Built by injection from the subscription products repository interface and the log helper; the
 * custom-block cart items helper receives it.
 */
package co.belvirex.app.utils.usecases.cart

import co.belvirex.app.utils.helpers.LogHelper
import co.belvirex.app.utils.repositories.subscriptions.SubscriptionProductsRepositoryInterface

import javax.inject.Inject

class SetSellingPlanOnCartItemUseCase @Inject constructor(
    subscriptionProductsRepository: SubscriptionProductsRepositoryInterface,
    logHelper: LogHelper
)
