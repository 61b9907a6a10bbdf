package co.belvirex.commondomain.repositories

/**
 * The signed-in user's details.
 */
interface UserRepositoryInterface {

    /** The user's field [name] (e.g. "email"), or null when it is not known. */
    fun userField(name: String): String?
}
