/*
 * The four repositories that BelvirexBaseApplication fills in onCreate and passes to each feature
 * graph it builds. Graph builders such as DaggerBlocksPageInternalGraphComponent take this as a
 * dependency, so their objects can be injected with these repositories.
 */
package co.belvirex.app.di.app

import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface
import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface
import co.belvirex.app.utils.repositories.subscriptions.SubscriptionProductsRepositoryInterface
import co.belvirex.commonservicesapi.repositories.PagesRepositoryInterface

/**
 * The app-wide repositories that the app hands to each feature graph.
 */
interface RepositoryComponent {
    val pagesRepository: PagesRepositoryInterface
    val cartRepository: CartRepositoryInterface
    val checkoutRepository: CheckoutRepositoryInterface
    val subscriptionProductsRepository: SubscriptionProductsRepositoryInterface
}
