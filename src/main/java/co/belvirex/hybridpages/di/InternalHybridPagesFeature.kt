/*
 * Builds the cache and the two discount use cases through their no-argument constructors. The
 * provider methods carry no scope annotation, so Dagger makes a new instance for each request.
 */
package co.belvirex.hybridpages.di

import co.belvirex.app.utils.usecases.discounts.ApplyDiscountUseCase
import co.belvirex.app.utils.usecases.discounts.RemoveDiscountsUseCase
import co.belvirex.hybridpages.cache.HybridPageCache

import dagger.Module
import dagger.Provides

/**
 * Provides what only the hybrid pages graph needs.
 */
@Module
class InternalHybridPagesFeature {

    companion object {
        @Provides
        fun providesHybridPageCache(): HybridPageCache = HybridPageCache()

        @Provides
        fun provideApplyDiscountUseCase(): ApplyDiscountUseCase = ApplyDiscountUseCase()

        @Provides
        fun provideRemoveDiscountsUseCase(): RemoveDiscountsUseCase = RemoveDiscountsUseCase()
    }
}
