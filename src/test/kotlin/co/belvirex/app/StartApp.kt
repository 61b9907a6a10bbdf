/*
 * Runs the checkout screen and two feature fragments under Robolectric on a fixed screen size and
 * prints the visible text of each. shown walks a view tree. settle lets background work post and
 * run its results. open places a fragment alone in a fresh activity's content frame.
 */
package co.belvirex.app

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.fragment.app.Fragment

import co.belvirex.app.checkout.modules.processing.ProcessingActivity
import co.belvirex.app.referral.ReferralActivity
import co.belvirex.commondomain.enums.payment.PaymentType

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Starts the app under Robolectric against the stand-ins: the checkout screen as the checkout
 * opens it, then the blocks page and the hybrid page through their features, and prints what each
 * shows (README: "Start"). Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class StartApp {

    private fun shown(view: View): List<String> = when {
        // isShown is false when the view or any ancestor is not visible, so a hidden branch
        // contributes nothing.
        !view.isShown -> emptyList()
        // Checked before ViewGroup because WebView is itself a ViewGroup; otherwise its internal
        // children would be walked instead of reporting its URL.
        view is WebView -> listOf("web page ${shadowOf(view).lastLoadedUrl}")
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * About one second in total: each sleep gives background threads time to post, and each idle
     * runs what has reached the main looper.
     */
    private fun settle() = repeat(50) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open(fragment: Fragment): List<String> {
        val activity = Robolectric.buildActivity(ReferralActivity::class.java).setup().get()
        // Empties the frame so the fragment's view is its only child.
        activity.findViewById<ViewGroup>(android.R.id.content)!!.removeAllViews()
        // commitNow creates the fragment's view before returning, so requireView works afterwards.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle()
        return shown(fragment.requireView())
    }

    @Test
    fun start() {
        val paymentType = PaymentType.GOOGLE_PAY
        val intent = Intent(RuntimeEnvironment.getApplication(), ProcessingActivity::class.java)
            .putExtra("paymentType", paymentType)
        val checkout = Robolectric.buildActivity(ProcessingActivity::class.java, intent).setup().get()
        settle()
        println("Checkout paid with $paymentType: ${shown(checkout.window.decorView)}")

        val app = BelvirexBaseApplication.instance
        println("Blocks page \"home\": ${open(app.blocksPageFeature.blocksPageFragment("home"))}")
        println("Hybrid page \"rewards\": ${open(app.hybridPagesFeature.hybridPageFragment("rewards"))}")
    }
}
