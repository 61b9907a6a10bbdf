package co.belvirex.app.referral

import android.app.Activity
import android.content.Intent

import co.belvirex.app.utils.navigation.ReferralNavigatorInterface

/**
 * The referral feature: customers share the store with their contacts.
 */
class ReferralFeature {

    /**
     * Keeps no state, so one instance serves every caller; each call starts ReferralActivity from
     * the given activity.
     */
    val referralNavigator: ReferralNavigatorInterface = object : ReferralNavigatorInterface {
        override fun navigateToReferralActivity(activity: Activity) {
            activity.startActivity(Intent(activity, ReferralActivity::class.java))
        }
    }
}
