package co.belvirex.app.utils.enums

/**
 * The store countries that have their own Algolia indices: the store's country code, the prefix of
 * the country's index names and the name of its collection index.
 */
enum class CultureKingsAlgoliaCountryInformation(
    val cultureKingCountry: String,
    val rawCountryIndex: String,
    val collectionRawIndex: String
) {
    /**
     * cultureKingCountry is the store code, such as "AU", and the index names are lower case.
     */
    AU("AU", "au", "au_collections"),
    NZ("NZ", "nz", "nz_collections"),
    US("US", "us", "us_collections")
}
