/*
 * Shows a page's web content. onAttach injects the fragment through the application's hybrid pages
 * feature and onCreateView inflates the layout. onViewCreated then adds a full-size WebView, loads
 * each URL the view model posts, and asks it for the page named by the PAGE_ID argument.
 */
package co.belvirex.hybridpages.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.di.app.ViewModelFactory
import co.belvirex.commonandroid.setupObserver
import co.belvirex.hybridpages.databinding.FragmentHybridPageBinding

import javax.inject.Inject

/**
 * Shows a hybrid page: the page's web page, with the user's fields filled into its URL.
 */
class HybridPageFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: FragmentHybridPageBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated, which reads viewModelFactory; an uninjected lateinit
        // field throws there.
        BelvirexBaseApplication.instance.hybridPagesFeature.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHybridPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = WebView(requireContext())
        binding.customPagesBlockTop.addView(
            webView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // The view model is scoped to the fragment and outlives a rebuilt view, yet each new view
        // calls loadPage again.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(HybridPageViewModel::class.java)
        viewLifecycleOwner.setupObserver(viewModel.urlLiveData to { url: String -> webView.loadUrl(url) })
        // A null id becomes an empty string; requireArguments throws if no arguments were set, and
        // hybridPageFragment always sets them.
        viewModel.loadPage(requireArguments().getString(PAGE_ID).orEmpty())
    }

    companion object {
        const val PAGE_ID = "pageId"
    }
}
