package co.belvirex.app.utils.sealeds.exceptions

/**
 * The failures of the app's asynchronous work.
 */
sealed class AsyncException(message: String) : Exception(message) {

    /** Data that the work needs is missing. */
    class NullDataException(message: String) : AsyncException(message)
}
