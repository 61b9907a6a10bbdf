package co.belvirex.app.di.app

import co.belvirex.app.utils.helpers.AnalyticsHelper

import dagger.Module
import dagger.Provides

/**
 * Provides the analytics helper to the feature graphs.
 */
@Module
class AnalyticsModule {

    /**
     * Hands out the single AnalyticsHelper object, never a new instance.
     */
    companion object {
        @Provides
        fun providesAnalyticsHelper(): AnalyticsHelper = AnalyticsHelper
    }
}
