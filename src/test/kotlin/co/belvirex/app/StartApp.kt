package co.belvirex.app

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import co.belvirex.app.checkout.modules.processing.ProcessingActivity
import co.belvirex.commondomain.enums.payment.PaymentType

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app under Robolectric as the checkout does, against the stand-ins, and prints what
 * the screens show (README: "Start"). Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun settle() = repeat(50) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun start() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProcessingActivity::class.java)
            .putExtra("paymentType", PaymentType.GOOGLE_PAY)
        val checkout = Robolectric.buildActivity(ProcessingActivity::class.java, intent).setup().get()
        settle()
        println("Checkout paid with ${PaymentType.GOOGLE_PAY}: ${texts(checkout.window.decorView)}")
    }
}
