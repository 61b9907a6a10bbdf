package co.belvirex.app.utils.helpers.algolia.algoliaclient

import com.algolia.search.client.ClientSearch
import com.algolia.search.client.Index

/**
 * Access to the app's Algolia client and to its indices.
 */
interface AlgoliaClientHelperInterface {
    val client: ClientSearch
    val newProductSearchIndex: Index
    val newPopularSearchIndex: Index
    val newPopularCollectionsIndex: Index

    /**
     * This gives any index of client by its full name, beyond the three that the settings name.
     */
    fun getIndex(indexName: String): Index
}
