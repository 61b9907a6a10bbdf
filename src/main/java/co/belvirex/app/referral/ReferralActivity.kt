package co.belvirex.app.referral

import android.os.Bundle
import android.widget.TextView

import co.belvirex.app.R
import co.belvirex.app.modules.base.BaseActivity

/**
 * The referral screen, inviting the customer to share the store with their contacts.
 */
class ReferralActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.referral_title)
        // A plain TextView is the whole content; no layout file is used.
        setContentView(TextView(this).apply { setText(R.string.referral_message) })
    }
}
