package co.belvirex.app.utils.repositories.checkout

import co.belvirex.commondomain.enums.payment.PaymentType

/**
 * The customer's checkout with the store.
 */
interface CheckoutRepositoryInterface {

    /**
     * Asks the store to place the order for the current checkout, paid with [paymentType].
     * Throws when the store cannot be reached or its answer cannot be read.
     */
    suspend fun completeCheckout(paymentType: PaymentType): CheckoutResult
}
