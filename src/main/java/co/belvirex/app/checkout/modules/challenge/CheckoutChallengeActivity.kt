package co.belvirex.app.checkout.modules.challenge

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView

import co.belvirex.app.modules.base.BaseActivity

/**
 * The 3-D Secure challenge: shows the "title" extra and the page at the "url" extra.
 */
class CheckoutChallengeActivity : BaseActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "title" extra leaves the title null; a missing "url" extra loads an empty URL
        // rather than throwing.
        title = intent.getStringExtra("title")
        // The WebView is the whole content; no layout file is used.
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }
}
