package co.belvirex.commonservicesapi.models

/**
 * A page of the app's content: a web page shown in the app when it has a [url], else its [blocks].
 */
data class Page(val id: String, val url: String?, val blocks: List<PageBlock>)

/** One block of a [Page]; its [type] says which view shows it. */
data class PageBlock(val id: String, val type: String)
