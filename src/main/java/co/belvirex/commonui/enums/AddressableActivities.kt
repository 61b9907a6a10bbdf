package co.belvirex.commonui.enums

import android.content.Intent

/**
 * Screens that other modules open by class name, without depending on the module that holds them.
 */
enum class AddressableActivities(private val className: String) {
    CHECKOUT_CHALLENGE_ACTIVITY("co.belvirex.app.checkout.modules.challenge.CheckoutChallengeActivity");

    /**
     * Starting this throws ActivityNotFoundException if packageName declares no such activity.
     */
    fun getIntentFor(packageName: String): Intent = Intent().setClassName(packageName, className)
}
