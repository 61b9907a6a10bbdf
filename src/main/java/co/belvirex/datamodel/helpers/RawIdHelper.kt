package co.belvirex.datamodel.helpers

/**
 * Turns the raw ids of Shopify objects into their global ids.
 */
object RawIdHelper {

    /**
     * startsWith is case-sensitive, so a prefix in other casing gets prefixed again.
     */
    private const val COLLECTION_ID_PREFIX = "gid://shopify/Collection/"

    /** "123" gives "gid://shopify/Collection/123"; an id already in that form is returned as it is. */
    fun toCollectionId(rawId: String): String =
        if (rawId.startsWith(COLLECTION_ID_PREFIX)) rawId else COLLECTION_ID_PREFIX + rawId
}
