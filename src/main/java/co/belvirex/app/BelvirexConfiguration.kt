package co.belvirex.app

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, kept in its shared preferences under the keys below; a key that was never
 * written reads as its default.
 */
object BelvirexConfiguration {

    /**
     * Looked up again on every read rather than cached. It goes through
     * BelvirexBaseApplication.instance, so no setting can be read before the application's
     * onCreate.
     */
    private val settings: SharedPreferences
        get() = BelvirexBaseApplication.instance.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /** The store's country code, e.g. "AU". */
    val storeCountry: String?
        get() = settings.getString("store_country", "AU")

    /**
     * An unset key reads as null and falls back to the value after ?:, so these Algolia settings
     * are never null.
     */
    val algoliaApplicationId: String
        get() = settings.getString("algolia_application_id", null) ?: "BELVIREX"

    val algoliaApiKey: String
        get() = settings.getString("algolia_api_key", null) ?: "search-only-key"

    val algoliaProductSearchIndex: String
        get() = settings.getString("algolia_product_search_index", null) ?: "products"

    val algoliaPopularSearchIndex: String
        get() = settings.getString("algolia_popular_search_index", null) ?: "popular_searches"

    val algoliaPopularCollectionsIndex: String
        get() = settings.getString("algolia_popular_collections_index", null) ?: "popular_collections"

    /** Set once the in-app review has been offered, which is then not offered again. */
    var inAppReviewPrompted: Boolean
        get() = settings.getBoolean("in_app_review_prompted", false)
        set(value) = settings.edit().putBoolean("in_app_review_prompted", value).apply()

    /** Whether the referral (contact sharing) screen opens by itself after a completed checkout. */
    val autoPresentContactSharing: Boolean
        get() = settings.getBoolean("auto_present_contact_sharing", false)

    /** Path of the data file the store stand-in reads instead of its bundled store.json. */
    val storeDataFile: String?
        get() = settings.getString("store_data_file", null)

    /** Path of the data file the pages stand-in reads instead of its bundled pages.json. */
    val pagesDataFile: String?
        get() = settings.getString("pages_data_file", null)

    /** A field of the signed-in user, e.g. "email", as sign-in stored it; null when unknown. */
    fun userField(name: String): String? = settings.getString("user_$name", null)
}
