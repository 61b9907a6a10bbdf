package co.belvirex.app.utils.helpers

import android.util.Log

/**
 * Records the app's analytics events; here they go to the log under the tag "Analytics".
 */
object AnalyticsHelper {

    fun logEvent(name: String, parameters: Map<String, Any> = emptyMap()) {
        Log.i("Analytics", "$name $parameters")
    }
}
