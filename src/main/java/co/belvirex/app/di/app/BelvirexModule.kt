package co.belvirex.app.di.app

import co.belvirex.app.BelvirexConfiguration

import dagger.Module
import dagger.Provides

/**
 * Provides the app's settings to the feature graphs.
 */
@Module
class BelvirexModule {

    companion object {
        /**
         * Hands out the single BelvirexConfiguration object, never a new instance.
         */
        @Provides
        fun providesBelvirexConfiguration(): BelvirexConfiguration = BelvirexConfiguration
    }
}
