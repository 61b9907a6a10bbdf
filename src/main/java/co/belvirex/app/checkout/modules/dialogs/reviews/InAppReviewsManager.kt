package co.belvirex.app.checkout.modules.dialogs.reviews

import android.app.Activity

import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Asks Google Play to show its in-app review flow.
 */
class InAppReviewsManager(activity: Activity) {

    private val reviewManager = ReviewManagerFactory.create(activity)

    /**
     * Calls [onSuccess] once the review flow has run, or [onFailure] when Play cannot show it.
     */
    fun requestReviewFlow(activity: Activity, onSuccess: () -> Unit, onFailure: () -> Unit) {
        // Both Play steps are asynchronous. onSuccess runs once the launch task completes, whether
        // or not it succeeded; only a failed request calls onFailure.
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                reviewManager.launchReviewFlow(activity, request.result)
                    .addOnCompleteListener { onSuccess() }
            } else {
                onFailure()
            }
        }
    }
}
