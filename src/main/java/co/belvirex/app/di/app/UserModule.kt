package co.belvirex.app.di.app

import co.belvirex.app.utils.repositories.user.UserRepository
import co.belvirex.commondomain.repositories.UserRepositoryInterface

import dagger.Module
import dagger.Provides

/**
 * Provides the signed-in user's repository to the feature graphs.
 */
@Module
class UserModule {

    companion object {
        /**
         * Callers get the interface, backed by the single UserRepository object.
         */
        @Provides
        fun providesUserRepository(): UserRepositoryInterface = UserRepository
    }
}
