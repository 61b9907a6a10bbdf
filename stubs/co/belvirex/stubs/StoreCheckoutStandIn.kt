package co.belvirex.stubs

import android.content.Context

import co.belvirex.app.BelvirexConfiguration
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface
import co.belvirex.app.utils.repositories.checkout.CheckoutResult
import co.belvirex.commondomain.enums.payment.PaymentType

import org.json.JSONObject

/**
 * Stand-in for the store's checkout server, which this project cannot reach. It holds the store's
 * stock, the current checkout's lines, the payment types that demand 3-D Secure and the challenge
 * URL, read once from store.json (bundled) or the file the "store_data_file" setting names, and
 * answers a checkout from them: a user error for an empty checkout, the lines short of stock, a
 * 3-D Secure challenge, or the order placed, taking its lines from the stock.
 */
class StoreCheckoutStandIn(private val context: Context) : CheckoutRepositoryInterface {

    private val store by lazy {
        JSONObject(StandInData.read(context, BelvirexConfiguration.storeDataFile, "store.json"))
    }

    override suspend fun completeCheckout(paymentType: PaymentType): CheckoutResult {
        val stock = store.getJSONObject("stock")
        val lines = store.getJSONArray("checkout")
        val items = (0 until lines.length()).map { index ->
            val line = lines.getJSONObject(index)
            CartItem(
                line.getString("variantId"),
                line.getString("title"),
                line.optString("imageUrl").ifEmpty { null },
                line.getInt("quantity")
            )
        }
        val shortOfStock = items.filter { item -> stock.optInt(item.variantId) < item.quantity }
        val securePaymentTypes = store.getJSONArray("threeDSecurePaymentTypes")
        val demandsSecurePayment = (0 until securePaymentTypes.length()).any { index ->
            securePaymentTypes.getString(index) == paymentType.name
        }

        return when {
            items.isEmpty() -> CheckoutResult.UserError("Your checkout is empty.")
            shortOfStock.isNotEmpty() -> CheckoutResult.OutOfStock(shortOfStock)
            demandsSecurePayment -> CheckoutResult.SecurePaymentChallenge(store.getString("threeDSecureUrl"))
            else -> {
                items.forEach { item -> stock.put(item.variantId, stock.getInt(item.variantId) - item.quantity) }
                CheckoutResult.Completed(items)
            }
        }
    }
}
