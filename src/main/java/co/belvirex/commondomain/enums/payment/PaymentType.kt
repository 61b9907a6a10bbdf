package co.belvirex.commondomain.enums.payment

import java.io.Serializable

/**
 * How the customer pays for a checkout; travels in intents as a serializable extra.
 */
enum class PaymentType : Serializable {
    /**
     * Constants are serialized by name, so renaming one breaks reading extras written before.
     */
    CREDIT_CARD,
    GOOGLE_PAY,
    PAYPAL
}
