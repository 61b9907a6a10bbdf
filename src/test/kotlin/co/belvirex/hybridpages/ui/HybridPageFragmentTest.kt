/*
 * Checks that the "rewards" hybrid page fragment, hosted in a ReferralActivity, loads its page URL
 * into the top block's WebView with the stored email form-encoded and the name left empty.
 */
package co.belvirex.hybridpages.ui

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView

import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.R
import co.belvirex.app.referral.ReferralActivity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HybridPageFragmentTest {

    @Test
    fun loadsPageUrlWithUserFieldsFilledInAndUnknownFieldsEmpty() {
        val app = BelvirexBaseApplication.instance
        // commit() writes synchronously, so the email is stored before the fragment is created.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putString("user_email", "a b@c.com").commit()
        val activity = Robolectric.buildActivity(ReferralActivity::class.java).setup().get()
        val fragment = app.hybridPagesFeature.hybridPageFragment("rewards")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val top = fragment.requireView().requireViewById<ViewGroup>(R.id.customPagesBlockTop)
        val webView = shadowOf(top.getChildAt(0) as WebView)
        // Polls up to 200 times, sleeping 10 ms only while no URL has loaded, and idles the main
        // looper each pass so posted work runs.
        repeat(200) {
            if (webView.lastLoadedUrl == null) Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The space becomes + and the @ becomes %40; name has no stored value, so it is empty.
        assertEquals("https://pages.example.com/rewards?email=a+b%40c.com&name=", webView.lastLoadedUrl)
    }
}
