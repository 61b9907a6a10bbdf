package co.belvirex.app.utils.repositories.user

import co.belvirex.app.BelvirexConfiguration
import co.belvirex.commondomain.repositories.UserRepositoryInterface

/**
 * The signed-in user's details, as sign-in stored them in the app's settings.
 */
object UserRepository : UserRepositoryInterface {

    /**
     * This is looked up at each call, so it follows what sign-in last stored.
     */
    override fun userField(name: String) = BelvirexConfiguration.userField(name)
}
