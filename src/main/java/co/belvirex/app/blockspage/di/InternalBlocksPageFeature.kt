/*
 * Dagger module for the blocks page graph. The two discount use cases are constructed anew on each
 * request, while the gated-login provider hands back the GatedLoginRepository object itself every
 * time.
 */
package co.belvirex.app.blockspage.di

import co.belvirex.app.utils.repositories.gatedlogin.GatedLoginRepository
import co.belvirex.app.utils.usecases.discounts.ApplyDiscountUseCase
import co.belvirex.app.utils.usecases.discounts.RemoveDiscountsUseCase

import dagger.Module
import dagger.Provides

/**
 * Provides what only the blocks page graph needs.
 */
@Module
class InternalBlocksPageFeature {

    /**
     * Providers sit in the companion, so Dagger calls them without creating the module.
     */
    companion object {
        @Provides
        fun provideApplyDiscountUseCase(): ApplyDiscountUseCase = ApplyDiscountUseCase()

        @Provides
        fun provideRemoveDiscountsUseCase(): RemoveDiscountsUseCase = RemoveDiscountsUseCase()

        @Provides
        fun providesGatedLoginRepository(): GatedLoginRepository = GatedLoginRepository
    }
}
