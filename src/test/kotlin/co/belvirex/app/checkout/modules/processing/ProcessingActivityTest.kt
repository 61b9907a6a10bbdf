/*
 * Drives the checkout processing screen end to end. Each test tunes the "settings" preferences or
 * writes a store JSON file, then launches ProcessingActivity with a payment type extra. waitFor
 * polls the main looper until the background checkout shows its result. Outcomes are read through
 * the screen's generated binding, the latest recorded dialog, and the activities Robolectric
 * records as started.
 */
package co.belvirex.app.checkout.modules.processing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import co.belvirex.app.checkout.modules.challenge.CheckoutChallengeActivity
import co.belvirex.app.checkout.databinding.ActivityProcessingBinding
import co.belvirex.app.referral.ReferralActivity
import co.belvirex.commondomain.enums.payment.PaymentType

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProcessingActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val settings: SharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    private fun launch(paymentType: PaymentType?): ProcessingActivity {
        val intent = Intent(context, ProcessingActivity::class.java).putExtra("paymentType", paymentType)
        // setup() runs create, start and resume before returning, so the content view exists when
        // a test binds it.
        return Robolectric.buildActivity(ProcessingActivity::class.java, intent).setup().get()
    }

    /**
     * The first child of the content frame is the root the activity passed to setContentView.
     */
    private fun Activity.content(): View = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    private fun ProcessingActivity.views() = ActivityProcessingBinding.bind(content())

    /** The checkout runs off the main thread: idles the main looper until [done]. */
    private fun waitFor(done: () -> Boolean) {
        // A ten-second real-time ceiling; the final assertTrue turns a timeout into a failure
        // rather than a silent pass.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    private fun useStoreData(json: String) {
        // Overwrites store.json on each call and points store_data_file at it, so later launches
        // in the same test read the new data.
        val file = File(context.filesDir, "store.json").apply { writeText(json) }
        settings.edit().putString("store_data_file", file.path).commit()
    }

    private fun dialogTitle() =
        ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    private fun newDialogTitle(paymentType: PaymentType): String {
        // Remembered so the wait can tell a new dialog from one left by an earlier launch; !==
        // compares identity.
        val previous = ShadowDialog.getLatestDialog()
        launch(paymentType)
        waitFor { ShadowDialog.getLatestDialog() !== previous }
        return dialogTitle()
    }

    @Test
    fun linesInStockCompleteTheOrderAndContinueFinishes() {
        // With this flag set, Continue finishes at once with RESULT_OK, as asserted below, instead
        // of going through the review flow covered in the last test.
        settings.edit().putBoolean("in_app_review_prompted", true).commit()
        val activity = launch(PaymentType.GOOGLE_PAY)
        val views = activity.views()

        waitFor { views.continueButton.visibility == View.VISIBLE }
        assertEquals(View.GONE, views.progressBar.visibility)
        assertEquals(View.VISIBLE, views.processingIcon.visibility)
        assertEquals("Thank you!", views.processingTitle.text.toString())
        assertEquals("Continue shopping", views.continueButton.text.toString())
        assertEquals(2, views.productsRecyclerView.adapter!!.itemCount)

        views.continueButton.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aLineShortOfStockShowsOutOfStockWithThatLine() {
        // Line a asks for 1 of 5 in stock and passes; line b asks for 2 with only 1 left and is
        // short, so only b is listed.
        useStoreData(
            """{"stock": {"a": 5, "b": 1}, "threeDSecurePaymentTypes": [], "threeDSecureUrl": "",
               "checkout": [{"variantId": "a", "title": "A", "quantity": 1},
                            {"variantId": "b", "title": "B", "quantity": 2}]}"""
        )
        val views = launch(PaymentType.PAYPAL).views()

        waitFor { views.continueButton.visibility == View.VISIBLE }
        assertEquals("Some items are out of stock", views.processingTitle.text.toString())
        assertEquals("Review cart", views.continueButton.text.toString())
        assertEquals(1, views.productsRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun securePaymentOpensTheChallengeScreenWithUrlAndTitle() {
        val activity = launch(PaymentType.CREDIT_CARD)

        // Robolectric records the start instead of performing it; peek leaves it queued for the
        // read below.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1063, started.requestCode)
        assertEquals(CheckoutChallengeActivity::class.java.name, started.intent.component!!.className)

        // Built by hand from the recorded intent to check that its extras give the challenge
        // screen its title and URL.
        val challenge = Robolectric.buildActivity(CheckoutChallengeActivity::class.java, started.intent).setup().get()
        assertEquals("3-D Secure authentication", challenge.title)
        assertEquals("https://checkout.belvirex.co/3ds/challenge", shadowOf(challenge.content() as WebView).lastLoadedUrl)
    }

    @Test
    fun failuresShowADialogOverTheProcessingScreenWhoseOkFinishesCancelled() {
        val noPaymentType = launch(null)
        val views = noPaymentType.views()
        // No waitFor: with no payment type the dialog is already up when setup returns, and the
        // processing state stays visible behind it.
        assertEquals(View.VISIBLE, views.progressBar.visibility)
        assertEquals("Processing your order", views.processingTitle.text.toString())
        assertEquals(View.GONE, views.continueButton.visibility)
        assertEquals("We couldn't complete your order. Please try again.", dialogTitle())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(noPaymentType.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noPaymentType).resultCode)

        // An unreadable store, then an empty checkout, each bring a new dialog.
        settings.edit().putString("store_data_file", File(context.filesDir, "missing.json").path).commit()
        // A missing store file gives the same generic message as a missing payment type.
        assertEquals("We couldn't complete your order. Please try again.", newDialogTitle(PaymentType.PAYPAL))
        useStoreData("""{"stock": {}, "checkout": [], "threeDSecurePaymentTypes": [], "threeDSecureUrl": ""}""")
        assertEquals("Your checkout is empty.", newDialogTitle(PaymentType.PAYPAL))
    }

    @Test
    fun continueOpensReferralOrReviewAsTheSettingsSay() {
        // With contact sharing on, Continue opens the referral screen, leaves this one open, and
        // still records the review flag.
        settings.edit().putBoolean("auto_present_contact_sharing", true).commit()
        val referral = launch(PaymentType.GOOGLE_PAY)
        val referralViews = referral.views()
        waitFor { referralViews.continueButton.visibility == View.VISIBLE }
        referralViews.continueButton.performClick()
        assertEquals(ReferralActivity::class.java.name, shadowOf(referral).nextStartedActivity.component!!.className)
        assertFalse(referral.isFinishing)
        assertTrue(settings.getBoolean("in_app_review_prompted", false))

        // Without the Play Store the review flow fails, which finishes too.
        settings.edit().putBoolean("auto_present_contact_sharing", false).putBoolean("in_app_review_prompted", false).commit()
        val review = launch(PaymentType.GOOGLE_PAY)
        val reviewViews = review.views()
        waitFor { reviewViews.continueButton.visibility == View.VISIBLE }
        reviewViews.continueButton.performClick()
        // Polled because the finish comes only after the review request has failed.
        waitFor { review.isFinishing }
        assertTrue(settings.getBoolean("in_app_review_prompted", false))
    }
}
