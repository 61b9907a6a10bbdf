package co.belvirex.app.utils.navigation

import android.app.Activity

/**
 * Opens the referral (contact sharing) screen.
 */
interface ReferralNavigatorInterface {
    /**
     * activity is the screen that the referral screen is started from.
     */
    fun navigateToReferralActivity(activity: Activity)
}
