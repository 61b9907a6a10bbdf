/*
 * Shows the outcome of a checkout once payment has been submitted. The view model is set up with
 * the payment type taken from the launching intent, and its LiveData and event streams then drive
 * the screen. The state observer switches between a spinner while processing and a result layout
 * for a completed or out-of-stock order. Error events open a dialog that closes the screen on
 * dismissal. A payment challenge URL opens a separate challenge activity. The continue button
 * picks between the referral screen, an in-app review request or a plain finish.
 */
package co.belvirex.app.checkout.modules.processing

import android.app.Activity
import android.app.ActivityOptions
import android.content.res.ColorStateList
import android.os.Bundle
import co.belvirex.app.R
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.checkout.databinding.ActivityProcessingBinding
import co.belvirex.app.checkout.modules.dialogs.reviews.InAppReviewsManager
import co.belvirex.app.checkout.utils.adapters.ReviewProductsAdapter
import co.belvirex.app.checkout.utils.enums.CheckoutState
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.modules.base.BaseActivity
import co.belvirex.app.utils.extensions.setDefaultRippleTint
import co.belvirex.app.utils.helpers.DialogHelper
import co.belvirex.app.utils.navigation.ReferralNavigatorInterface
import co.belvirex.commonandroid.extensions.view.gone
import co.belvirex.commonandroid.extensions.view.setSafeOnClickListener
import co.belvirex.commonandroid.extensions.view.visible
import co.belvirex.commonandroid.setupObserver
import co.belvirex.commondomain.enums.payment.PaymentType
import co.belvirex.commonui.enums.AddressableActivities
import co.belvirex.commonui.extensions.themes.applyIndeterminateTheme
import co.belvirex.commonui.extensions.themes.applyPrimaryTheme
import com.bumptech.glide.Glide

class ProcessingActivity : BaseActivity() {

    private lateinit var binding: ActivityProcessingBinding

    /**
     * Built lazily on first access, which happens in onCreate when setup is called, so the
     * activity is fully constructed by then.
     */
    private val viewModel: ProcessingViewModel by lazy {
        createProcessingViewModel()
    }

    /**
     * Read when the activity is constructed, so the application instance and its referral feature
     * must already exist at that point.
     */
    private val referralNavigator: ReferralNavigatorInterface =
        BelvirexBaseApplication.instance.referralFeature.referralNavigator

    /**
     * Stays null until setupView runs, which is why the products observer uses a safe call on it.
     */
    private var adapter: ReviewProductsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProcessingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The safe cast passes null to setup when the "paymentType" extra is missing or holds some
        // other type, so a bad intent does not throw here.
        viewModel.setup(intent.getSerializableExtra("paymentType") as? PaymentType)

        // Observers are registered before the adapter exists; LiveData only delivers to an
        // observer once the activity is started, and by then setupView has set the adapter.
        setupObservers()
        setupView()
        setupClicks()
    }

    private fun setupView() {
        adapter = ReviewProductsAdapter(Glide.with(this))

        with(themeV2Colors) {
            binding.root.setBackgroundColor(pageColor(this@ProcessingActivity))
        }

        binding.productsRecyclerView.adapter = adapter
        binding.continueButton.setDefaultRippleTint()
        binding.progressBar.applyIndeterminateTheme(themeV2Colors)
        binding.processingTitle.setTextColor(themeV2Colors.primaryTextColor(context = this))
        binding.processingSubtitle.setTextColor(themeV2Colors.secondaryTextColor(context = this))
        binding.continueButton.applyPrimaryTheme(themeV2Colors)
    }

    private fun setupClicks() {
        binding.continueButton.setSafeOnClickListener {
            // Computed once and logged whether it is true or false, before the branch is chosen,
            // so the log also records true when the referral branch wins.
            val shouldShowInAppReviewDialog = viewModel.shouldShowReviewDialog()
            viewModel.logInAppReviewPrompted(shouldShowInAppReviewDialog)

            when {
                // The referral check comes first, so it takes priority over the review dialog;
                // this branch does not call finish.
                viewModel.shouldAutoPresentContactSharing() -> {
                    referralNavigator.navigateToReferralActivity(this)
                }

                shouldShowInAppReviewDialog -> {
                    // The same finish lambda is passed for both callbacks, so the screen closes
                    // whichever one the review manager invokes.
                    InAppReviewsManager(this).requestReviewFlow(
                        this,
                        { finish() },
                        { finish() }
                    )
                }

                else -> {
                    finish()
                }
            }
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            setupObserver(errorLiveEvent to ::errorObserver)
            setupObserver(userErrorLiveEvent to ::userErrorObserver)
            setupObserver(productsLiveData to ::productsObserver)
            setupObserver(checkoutStateLiveData to ::checkoutStateObserver)
            setupObserver(showSecurePaymentChallengeLiveData to ::nextActionObserver)
        }
    }

    /**
     * The resource id becomes the dialog title, while the generic error title fills the message
     * slot; dismissing the dialog ends the screen with a cancelled result.
     */
    private fun errorObserver(messageResource: Int) {
        DialogHelper.showConfirmationDialog(
            context = this,
            title = getString(messageResource),
            themeColors = themeV2Colors,
            okButtonText = getString(android.R.string.ok),
            cancelButtonText = null,
            message = getString(R.string.common_error_title),
            false,
            dismissAction = { finishWithError() },
        )
    }

    /**
     * Works like errorObserver, but takes an already resolved message string instead of a resource
     * id.
     */
    private fun userErrorObserver(message: String) {
        DialogHelper.showConfirmationDialog(
            context = this,
            title = message,
            themeColors = themeV2Colors,
            okButtonText = getString(android.R.string.ok),
            cancelButtonText = null,
            message = getString(R.string.common_error_title),
            false,
            dismissAction = { finishWithError() },
        )
    }

    private fun finishWithError() {
        // Marks the outcome as a failure for the caller, unlike the completed and out-of-stock
        // states, which set RESULT_OK.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun productsObserver(products: List<CartItem>) {
        adapter?.setProducts(products)
    }

    /**
     * Only the processing, completed and out-of-stock states change the layout, and the last two
     * also set RESULT_OK. Because PROCESSING sets no result, leaving the screen in that state
     * keeps the platform default of RESULT_CANCELED.
     */
    private fun checkoutStateObserver(state: CheckoutState) {
        when (state) {
            CheckoutState.PROCESSING -> {
                binding.processingIcon.gone()
                binding.productsRecyclerView.gone()
                binding.progressBar.visible()
                binding.processingTitle.text = getString(R.string.checkout_processing_title)
                binding.processingSubtitle.text = getString(R.string.checkout_processing_subtitle)
                // The continue button is hidden while processing, so its handler cannot run until
                // a final state shows it again.
                binding.continueButton.gone()
            }

            CheckoutState.COMPLETE -> {
                binding.processingIcon.visible()
                binding.productsRecyclerView.visible()
                binding.progressBar.gone()
                // The drawable comes from the checkout module's R, while the strings come from the
                // app's R.
                binding.processingIcon.setImageResource(co.belvirex.app.checkout.R.drawable.ic_check)
                binding.processingIcon.imageTintList =
                    ColorStateList.valueOf(themeV2Colors.successColor(this))
                binding.processingTitle.text = getString(R.string.checkout_completed_title)
                binding.processingSubtitle.text = getString(R.string.checkout_completed_message)
                binding.continueButton.setText(R.string.cart_continue_shopping)
                binding.continueButton.visible()
                setResult(Activity.RESULT_OK)
            }

            CheckoutState.OUT_OF_STOCK -> {
                binding.processingIcon.visible()
                binding.productsRecyclerView.visible()
                binding.progressBar.gone()
                binding.processingIcon.setImageResource(co.belvirex.app.checkout.R.drawable.ic_warning)
                binding.processingIcon.imageTintList =
                    ColorStateList.valueOf(themeV2Colors.errorColor(this))
                binding.processingTitle.text = getString(R.string.checkout_out_of_stock_title)
                binding.processingSubtitle.text = getString(R.string.checkout_out_of_stock_subtitle)
                // For an out-of-stock order the same button reads as a prompt to review the cart,
                // but its click handler is unchanged.
                binding.continueButton.setText(R.string.checkout_review_cart)
                binding.continueButton.visible()
                setResult(Activity.RESULT_OK)
            }

            else -> {
                // We only care about PROCESSING, COMPLETE and OUT_OF_STOCK states in this
                // Activity, so ignore the rest.
            }
        }
    }

    /**
     * Receives the URL of the secure payment challenge and launches the challenge screen for a
     * result.
     */
    private fun nextActionObserver(nextActionUrl: String) {
        val checkoutChallengeActivityTitle =
            getString(R.string.checkout_three_d_secure_authentication)

        // The elvis return skips the launch entirely if packageName is null.
        val intent = AddressableActivities.CHECKOUT_CHALLENGE_ACTIVITY.getIntentFor(
            packageName ?: return
        )
        // The challenge URL and its localized title are passed as extras under the keys "url" and
        // "title", next to a scene transition options bundle for the launch animation.
        intent.putExtra("url", nextActionUrl)
        intent.putExtra("title", checkoutChallengeActivityTitle)

        // 1063: request code of the 3-D Secure challenge
        startActivityForResult(
            intent,
            1063,
            ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
        )
    }
}
