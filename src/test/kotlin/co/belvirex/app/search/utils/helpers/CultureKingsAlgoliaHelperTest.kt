/*
 * Checks how the search helper names its index objects from the "settings" preferences and a
 * collection. A fresh helper is built after the settings each case needs. Suspend lookups run
 * inside runBlocking.
 */
package co.belvirex.app.search.utils.helpers

import android.content.Context

import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.utils.sealeds.exceptions.AsyncException
import co.belvirex.commondomain.commerce.BelvirexCollection

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CultureKingsAlgoliaHelperTest {

    private fun settings(vararg values: Pair<String, String>) {
        val editor = BelvirexBaseApplication.instance.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
        values.forEach { (key, value) -> editor.putString(key, value) }
        editor.commit()
    }

    private fun assertNullData(helper: CultureKingsAlgoliaHelper, collectionId: String) {
        // runBlocking rethrows the suspend call's exception, so assertThrows receives it directly.
        assertThrows(AsyncException.NullDataException::class.java) {
            runBlocking { helper.getCustomIndex(BelvirexCollection(collectionId)) }
        }
    }

    @Test
    fun customIndexIsTheCountryPrefixWithTheCollectionSortBy() {
        val helper = CultureKingsAlgoliaHelper()

        val index = runBlocking { helper.getCustomIndex(BelvirexCollection("1001")) }

        assertEquals("au_price_asc", index.indexName.raw)
        // assertSame: the helper keeps in customIndex the very object it returned.
        assertSame(index, helper.customIndex)
    }

    @Test
    fun noSortByOrNoCountryEntryGivesNullDataException() {
        // Collection 1002 has no sort-by under the default settings. Country FR, written before
        // the second fresh helper, has no entry even for 1001.
        assertNullData(CultureKingsAlgoliaHelper(), "1002")
        settings("store_country" to "FR")
        assertNullData(CultureKingsAlgoliaHelper(), "1001")
    }

    @Test
    fun gettersGiveTheIndicesTheSettingsName() {
        settings(
            "algolia_product_search_index" to "p",
            "algolia_popular_search_index" to "s",
            "algolia_popular_collections_index" to "c"
        )
        val helper = CultureKingsAlgoliaHelper()

        val indices = listOf(
            helper.getProductSearchIndex(), helper.getGeneralProductSearchIndex(),
            helper.getPopularSearchIndex(), helper.getPopularCollectionIndex(), helper.getIndex("x")
        )

        // Both product getters resolve to the same "p" setting, and getIndex uses its argument as
        // the name. The safe calls turn a null index into null, which would fail the comparison.
        assertEquals(listOf("p", "p", "s", "c", "x"), indices.map { it?.indexName?.raw })
        assertEquals("BELVIREX", helper.getClient()?.applicationID?.raw)
    }
}
