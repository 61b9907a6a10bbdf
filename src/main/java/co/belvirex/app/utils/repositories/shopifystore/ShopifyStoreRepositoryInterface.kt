package co.belvirex.app.utils.repositories.shopifystore

/**
 * The Shopify store the app sells from.
 */
interface ShopifyStoreRepositoryInterface {
    /** The store's country code, e.g. "AU". */
    val cultureKingsCountry: String?
}
