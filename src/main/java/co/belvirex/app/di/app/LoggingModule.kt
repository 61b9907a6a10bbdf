package co.belvirex.app.di.app

import co.belvirex.app.utils.helpers.LogHelper

import dagger.Module
import dagger.Provides

/**
 * Provides the log helper to the feature graphs.
 */
@Module
class LoggingModule {

    companion object {
        /**
         * Hands out the single LogHelper object, never a new instance.
         */
        @Provides
        fun providesLogHelper(): LogHelper = LogHelper
    }
}
