// Stands in for Algolia's search servers, which this project cannot reach: the Ktor engine that the
// app's Algolia client picks up (see META-INF/services), answering its requests in process.
package co.belvirex.stubs

import io.ktor.client.HttpClientEngineContainer
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.MockEngineConfig
import io.ktor.client.engine.mock.respond
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.decodeURLPart
import io.ktor.http.headersOf

/**
 * Answers "get object" requests (GET /1/indexes/<index>/<objectID>) from the records it holds, and
 * anything else with Algolia's 404.
 */
class AlgoliaStandIn : HttpClientEngineContainer {

    /** index -> objectID (decoded, as the server reads it from the path) -> record. */
    private val records = mapOf(
        "au_collections" to mapOf(
            "gid://shopify/Collection/1001" to """{"objectID":"gid://shopify/Collection/1001","sortBy":"price_asc"}""",
            "gid://shopify/Collection/1002" to """{"objectID":"gid://shopify/Collection/1002"}"""
        )
    )

    private val jsonHeaders = headersOf(HttpHeaders.ContentType, "application/json")

    override val factory: HttpClientEngineFactory<*> = object : HttpClientEngineFactory<MockEngineConfig> {
        override fun create(block: MockEngineConfig.() -> Unit): HttpClientEngine =
            MockEngine(MockEngineConfig().apply(block).apply {
                addHandler { request ->
                    // The client sends the objectID percent-encoded as one path segment, so the
                    // path is split before each segment is decoded.
                    val path = request.url.encodedPath.split('/').map { it.decodeURLPart() }
                    // The HTTP method is ignored, so a PUT to an object's path gets the held
                    // record back and changes nothing, where Algolia would replace the object.
                    val record = records[path.getOrNull(3)]?.get(path.getOrNull(4))
                    if (record != null) {
                        respond(record, HttpStatusCode.OK, jsonHeaders)
                    } else {
                        respond("""{"message":"ObjectID does not exist","status":404}""", HttpStatusCode.NotFound, jsonHeaders)
                    }
                }
            })
    }
}
