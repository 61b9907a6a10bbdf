/*
 * Resolves Algolia indices for the store's current Culture Kings country. The country entry is
 * looked up once, when the helper is built, by matching the repository's country against the enum
 * entries. Most getters simply hand back an index or client held by the client helper.
 * getCustomIndex works in order: it reads the collection's record from the country's collection
 * index, takes its "sortBy" value, builds the index name "<country index>_<sortBy>", fetches that
 * index and keeps it in customIndex.
 */
package co.belvirex.app.search.utils.helpers

import co.belvirex.app.utils.enums.CultureKingsAlgoliaCountryInformation
import co.belvirex.app.utils.helpers.algolia.algoliaclient.AlgoliaClientHelper
import co.belvirex.app.utils.helpers.algolia.algoliaclient.AlgoliaClientHelperInterface
import co.belvirex.app.utils.repositories.shopifystore.ShopifyStoreRepository
import co.belvirex.app.utils.repositories.shopifystore.ShopifyStoreRepositoryInterface
import co.belvirex.app.utils.sealeds.exceptions.AsyncException
import co.belvirex.commondomain.commerce.BelvirexCollection
import co.belvirex.datamodel.helpers.RawIdHelper

import com.algolia.search.client.ClientSearch
import com.algolia.search.client.Index
import com.algolia.search.model.Attribute
import com.algolia.search.model.ObjectID

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import kotlinx.serialization.json.JsonObject

/**
 * Helper class to provide access to the correct Algolia index for Culture Kings based on the current country information.
 */
internal class CultureKingsAlgoliaHelper(
    private val shopifyStoreRepository: ShopifyStoreRepositoryInterface = ShopifyStoreRepository,
    private val algoliaClientHelper: AlgoliaClientHelperInterface = AlgoliaClientHelper
) {

    /**
     * This is set only once, when the helper is built, so a later change of country in the
     * repository is not seen by this instance. It is null when no enum entry matches, and then
     * getCollectionIndex returns null.
     */
    private val algoliaCountryInformation = getCurrentAlgoliaCountryInformation()

    /**
     * Only a successful getCustomIndex writes this. When that call throws, the index from an
     * earlier success stays here.
     */
    var customIndex: Index? = null

    fun getProductSearchIndex(): Index? {
        return algoliaClientHelper.newProductSearchIndex
    }

    fun getIndex(indexName: String): Index? {
        return algoliaClientHelper.getIndex(indexName)
    }

    fun getClient(): ClientSearch? {
        return algoliaClientHelper.client
    }

    fun getPopularSearchIndex(): Index? {
        return algoliaClientHelper.newPopularSearchIndex
    }

    fun getPopularCollectionIndex(): Index? {
        return algoliaClientHelper.newPopularCollectionsIndex
    }

    /**
     * This returns the same newProductSearchIndex that getProductSearchIndex returns.
     */
    fun getGeneralProductSearchIndex(): Index? {
        return algoliaClientHelper.newProductSearchIndex
    }

    @Throws(AsyncException.NullDataException::class, UnsupportedEncodingException::class)
    suspend fun getCustomIndex(collection: BelvirexCollection?): Index {
        val sanitizedOriginId = RawIdHelper.toCollectionId(collection?.id.orEmpty())
        // The converted collection id is URL-encoded as UTF-8 so that it can serve as the record's
        // ObjectID. The declared UnsupportedEncodingException comes from this call.
        val encodedOriginId = URLEncoder.encode(sanitizedOriginId, "utf-8")
        val collectionIndex = getCollectionIndex()
            ?: throw AsyncException.NullDataException("Failed to get custom index: collection index cannot be null")
        val objectId = ObjectID(encodedOriginId)
        // Only the "sortBy" attribute is asked for, since it is the only field generateCustomIndex
        // reads.
        val jsonObject = collectionIndex.getObject(objectId, listOf(Attribute("sortBy")))

        val featuredCustomAlgoliaIndex = generateCustomIndex(jsonObject)
            ?: throw AsyncException.NullDataException("Failed to get custom index: featured custom index cannot be null")
        customIndex = featuredCustomAlgoliaIndex
        return featuredCustomAlgoliaIndex
    }

    private fun generateCustomIndex(jsonObject: JsonObject?): Index? {
        // If the record or its "sortBy" field is missing, this returns null, and getCustomIndex
        // then throws NullDataException.
        val sortBy = jsonObject?.get("sortBy") ?: return null
        // toString on a JSON string element keeps its quotes, so they are stripped here. For
        // example, "price_asc" with quotes becomes price_asc, and with a rawCountryIndex of
        // "ck_au" the index name becomes "ck_au_price_asc".
        val rawIndex = sortBy
            .toString()
            .removeSurrounding("\"")
            .trim()

        val algoliaIndexName = "${algoliaCountryInformation?.rawCountryIndex}_$rawIndex"
        return algoliaClientHelper.getIndex(algoliaIndexName)
    }

    private fun getCollectionIndex(): Index? {
        val collectionIndexName = algoliaCountryInformation?.collectionRawIndex

        return collectionIndexName?.let { safeIndex ->
            algoliaClientHelper.getIndex(safeIndex)
        }
    }

    /**
     * The first enum entry whose cultureKingCountry equals the repository's value wins. If no
     * entry matches, the result is null.
     */
    private fun getCurrentAlgoliaCountryInformation(): CultureKingsAlgoliaCountryInformation? {
        val currentCountryId = shopifyStoreRepository.cultureKingsCountry

        val supportedCountries = CultureKingsAlgoliaCountryInformation.values()

        return supportedCountries.firstOrNull { country ->
            currentCountryId == country.cultureKingCountry
        }
    }
}
