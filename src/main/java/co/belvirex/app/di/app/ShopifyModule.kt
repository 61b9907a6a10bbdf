/*
 * Dagger module that hands out the store's products data source, variants data source and store
 * repository. Each provider returns the same object on every request. The repository is exposed
 * only as ShopifyStoreRepositoryInterface, so consumers depend on the interface.
 */
package co.belvirex.app.di.app

import co.belvirex.app.utils.datasources.ProductsDataSource
import co.belvirex.app.utils.datasources.ShopifyVariantsDataSource
import co.belvirex.app.utils.repositories.shopifystore.ShopifyStoreRepository
import co.belvirex.app.utils.repositories.shopifystore.ShopifyStoreRepositoryInterface

import dagger.Module
import dagger.Provides

/**
 * Provides the store's data sources and repository to the feature graphs.
 */
@Module
class ShopifyModule {

    companion object {
        @Provides
        fun providesProductsDataSource(): ProductsDataSource = ProductsDataSource

        @Provides
        fun providesShopifyVariantsDataSource(): ShopifyVariantsDataSource = ShopifyVariantsDataSource

        @Provides
        fun providesShopifyStoreRepository(): ShopifyStoreRepositoryInterface = ShopifyStoreRepository
    }
}
