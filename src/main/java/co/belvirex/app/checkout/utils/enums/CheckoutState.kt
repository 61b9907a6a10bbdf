package co.belvirex.app.checkout.utils.enums

/**
 * Where a checkout stands. The processing screen shows PROCESSING, COMPLETE and OUT_OF_STOCK.
 */
enum class CheckoutState {
    /**
     * The order of declaration fixes each value's ordinal.
     */
    PROCESSING,
    COMPLETE,
    OUT_OF_STOCK,
    AWAITING_SECURE_PAYMENT,
    FAILED
}
