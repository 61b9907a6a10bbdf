/*
 * Builds one Algolia search client from the configured application id and API key, and opens
 * indices on it by name. Each of the three index properties reads a configured index name and
 * passes it through getIndex, so every index comes from the same client.
 */
package co.belvirex.app.utils.helpers.algolia.algoliaclient

import co.belvirex.app.BelvirexConfiguration

import com.algolia.search.client.ClientSearch
import com.algolia.search.client.Index
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName

/**
 * The app's Algolia client, made once from the application id and key in the settings, and the
 * indices the settings name.
 */
object AlgoliaClientHelper : AlgoliaClientHelperInterface {

    /**
     * lazy creates the client on first use and reuses it after that, so the id and key settings
     * are read only once.
     */
    override val client: ClientSearch by lazy {
        ClientSearch(
            ApplicationID(BelvirexConfiguration.algoliaApplicationId),
            APIKey(BelvirexConfiguration.algoliaApiKey)
        )
    }

    /**
     * This is a getter, not a stored value, so each read calls getIndex again instead of keeping
     * one Index.
     */
    override val newProductSearchIndex: Index
        get() = getIndex(BelvirexConfiguration.algoliaProductSearchIndex)

    override val newPopularSearchIndex: Index
        get() = getIndex(BelvirexConfiguration.algoliaPopularSearchIndex)

    override val newPopularCollectionsIndex: Index
        get() = getIndex(BelvirexConfiguration.algoliaPopularCollectionsIndex)

    override fun getIndex(indexName: String): Index = client.initIndex(IndexName(indexName))
}
