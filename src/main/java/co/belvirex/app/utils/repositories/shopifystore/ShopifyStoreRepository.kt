package co.belvirex.app.utils.repositories.shopifystore

import co.belvirex.app.BelvirexConfiguration

/**
 * The Shopify store the app sells from, as the settings describe it.
 */
object ShopifyStoreRepository : ShopifyStoreRepositoryInterface {

    /**
     * This is read from the settings at each access, and is null when they name no country.
     */
    override val cultureKingsCountry: String?
        get() = BelvirexConfiguration.storeCountry
}
