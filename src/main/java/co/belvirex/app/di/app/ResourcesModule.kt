package co.belvirex.app.di.app

import co.belvirex.app.utils.repositories.resources.ResourceRepository

import dagger.Module
import dagger.Provides

/**
 * Provides the resource repository to the feature graphs.
 */
@Module
class ResourcesModule {

    companion object {
        /**
         * Hands out the single ResourceRepository object, never a new instance.
         */
        @Provides
        fun providesResourceRepository(): ResourceRepository = ResourceRepository
    }
}
