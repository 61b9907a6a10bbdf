/*
 * Drives the processing screen. setup marks the checkout PROCESSING, runs completeCheckout on the
 * IO dispatcher and maps the result onto LiveData: products with COMPLETE or OUT_OF_STOCK, a
 * challenge URL, or the store's message. Any failure sets checkout_processing_error instead. The
 * review and contact-sharing checks read BelvirexConfiguration. logInAppReviewPrompted records a
 * shown review so that shouldShowReviewDialog is false from then on. createProcessingViewModel
 * builds the view model with the application's checkout repository through a one-entry
 * ViewModelFactory.
 */
package co.belvirex.app.checkout.modules.processing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.BelvirexConfiguration
import co.belvirex.app.R
import co.belvirex.app.checkout.utils.enums.CheckoutState
import co.belvirex.app.di.app.ViewModelFactory
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.utils.helpers.AnalyticsHelper
import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface
import co.belvirex.app.utils.repositories.checkout.CheckoutResult
import co.belvirex.commondomain.enums.payment.PaymentType

import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Completes the checkout for [ProcessingActivity] and tells it how the checkout stands.
 */
class ProcessingViewModel(
    private val checkoutRepository: CheckoutRepositoryInterface,
    private val analyticsHelper: AnalyticsHelper,
    private val configuration: BelvirexConfiguration
) : ViewModel() {

    /** The string resource of a failure the customer can only retry. */
    val errorLiveEvent = MutableLiveData<Int>()

    /** The store's message when it refuses the checkout. */
    val userErrorLiveEvent = MutableLiveData<String>()

    /** The bought products, or those short of stock. */
    val productsLiveData = MutableLiveData<List<CartItem>>()

    /**
     * Set to PROCESSING by setup and changed only by a Completed or OutOfStock result; a
     * challenge, a refusal or an error leave it at PROCESSING.
     */
    val checkoutStateLiveData = MutableLiveData<CheckoutState>()

    /** The URL of the 3-D Secure challenge the payment needs. */
    val showSecurePaymentChallengeLiveData = MutableLiveData<String>()

    /**
     * Sets LiveData values directly, so it must be called on the main thread; each call launches
     * another completeCheckout.
     */
    fun setup(paymentType: PaymentType?) {
        checkoutStateLiveData.value = CheckoutState.PROCESSING
        // Without a payment type the retry error is reported at once and the repository is never
        // called; the state stays PROCESSING.
        if (paymentType == null) {
            errorLiveEvent.value = R.string.checkout_processing_error
            return
        }

        // viewModelScope runs on the main dispatcher, so results can be assigned with value once
        // withContext returns.
        viewModelScope.launch {
            val result = try {
                withContext(Dispatchers.IO) { checkoutRepository.completeCheckout(paymentType) }
            } catch (exception: Exception) {
                // withContext rethrows an exception raised on the IO dispatcher here, so every
                // failure of completeCheckout ends this launch with the same retry error.
                errorLiveEvent.value = R.string.checkout_processing_error
                return@launch
            }

            // Products are set before the state, so an observer reacting to the state already has
            // the list; e.g. an OutOfStock result with two items sets those two items, then
            // OUT_OF_STOCK.
            when (result) {
                is CheckoutResult.Completed -> {
                    productsLiveData.value = result.products
                    checkoutStateLiveData.value = CheckoutState.COMPLETE
                }
                is CheckoutResult.OutOfStock -> {
                    productsLiveData.value = result.products
                    checkoutStateLiveData.value = CheckoutState.OUT_OF_STOCK
                }
                is CheckoutResult.SecurePaymentChallenge -> showSecurePaymentChallengeLiveData.value = result.url
                is CheckoutResult.UserError -> userErrorLiveEvent.value = result.message
            }
        }
    }

    /** The in-app review is offered once, until it has been prompted. */
    fun shouldShowReviewDialog(): Boolean = !configuration.inAppReviewPrompted

    /**
     * The event is logged whether or not the prompt happened, but only true is stored, so a failed
     * prompt leaves the review eligible for the next checkout.
     */
    fun logInAppReviewPrompted(prompted: Boolean) {
        analyticsHelper.logEvent("in_app_review_prompted", mapOf("prompted" to prompted))
        if (prompted) {
            configuration.inAppReviewPrompted = true
        }
    }

    fun shouldAutoPresentContactSharing(): Boolean = configuration.autoPresentContactSharing
}

/**
 * The activity's view model, kept across configuration changes.
 */
internal fun ProcessingActivity.createProcessingViewModel(): ProcessingViewModel {
    // The map holds only ProcessingViewModel, so this factory throws for any other class.
    val factory = ViewModelFactory(
        mapOf(ProcessingViewModel::class.java to Provider<ViewModel> {
            ProcessingViewModel(
                BelvirexBaseApplication.instance.repositoryComponent.checkoutRepository,
                AnalyticsHelper,
                BelvirexConfiguration
            )
        })
    )
    // ViewModelProvider returns the activity's existing instance when there is one, so the
    // provider lambda runs only when the view model is first created.
    return ViewModelProvider(this, factory).get(ProcessingViewModel::class.java)
}
