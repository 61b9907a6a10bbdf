package co.belvirex.app.utils.helpers

import android.util.Log

/**
 * Records the app's analytics events; they are written to the log.
 */
object AnalyticsHelper {

    fun logEvent(name: String, parameters: Map<String, Any> = emptyMap()) {
        // Each event is one info line, such as "search {term=shoes}".
        Log.i("Analytics", "$name $parameters")
    }
}
