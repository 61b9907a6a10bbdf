package co.belvirex.commonservicesapi.repositories

import co.belvirex.commonservicesapi.models.Page

/**
 * The app's content pages, as the pages server serves them.
 */
interface PagesRepositoryInterface {

    /** The page [pageId], or null when there is no such page. */
    suspend fun getPage(pageId: String): Page?
}
