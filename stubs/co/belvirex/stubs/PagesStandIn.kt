package co.belvirex.stubs

import android.content.Context

import co.belvirex.app.BelvirexConfiguration
import co.belvirex.commonservicesapi.models.Page
import co.belvirex.commonservicesapi.models.PageBlock
import co.belvirex.commonservicesapi.repositories.PagesRepositoryInterface

import org.json.JSONObject

/**
 * Stand-in for the pages server, which this project cannot reach: answers from the pages it holds, keyed by
 * page id, in the file the pagesDataFile setting names or else in the bundled pages.json.
 */
class PagesStandIn(private val context: Context) : PagesRepositoryInterface {

    override suspend fun getPage(pageId: String): Page? {
        val pages = JSONObject(StandInData.read(context, BelvirexConfiguration.pagesDataFile, "pages.json"))
        val page = pages.optJSONObject(pageId) ?: return null
        val blocks = page.getJSONArray("blocks")
        return Page(
            id = pageId,
            url = page.optString("url").ifEmpty { null },
            blocks = List(blocks.length()) { i ->
                blocks.getJSONObject(i).run { PageBlock(getString("id"), getString("type")) }
            }
        )
    }
}
