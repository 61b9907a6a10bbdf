/*
 * Shows one blocks page whose id arrives in the PAGE_ID argument, as set by
 * BlocksPageFeatureImpl.blocksPageFragment. onAttach injects the view model factory through the
 * app's blocks page feature. onViewCreated then obtains BlocksPageViewModel, shows the progress
 * indicator, starts observing and only then requests the page, so the first posted list hides the
 * indicator and installs an adapter.
 */
package co.belvirex.app.blockspage.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.blockspage.BlocksPageViewModel
import co.belvirex.app.blockspage.databinding.FragmentBlocksPageBinding
import co.belvirex.app.di.app.ViewModelFactory
import co.belvirex.commonandroid.extensions.view.gone
import co.belvirex.commonandroid.extensions.view.visible
import co.belvirex.commonandroid.setupObserver
import co.belvirex.commonservicesapi.models.PageBlock

import javax.inject.Inject

/**
 * Shows a blocks page: the progress indicator while the page loads, then its blocks (or the empty state).
 */
class BlocksPageFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: FragmentBlocksPageBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated reads viewModelFactory; the first read of
        // blocksPageFeature here also builds that feature's graph.
        BelvirexBaseApplication.instance.blocksPageFeature.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBlocksPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so a recreated view gets the same view model back; loadPage
        // below still runs again and fetches the page anew.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(BlocksPageViewModel::class.java)
        binding.blocksPageProgressIndicator.visible()
        viewLifecycleOwner.setupObserver(viewModel.blocksLiveData to { blocks: List<PageBlock> ->
            binding.blocksPageProgressIndicator.gone()
            // A new adapter for every list, since BlocksPageAdapter receives its blocks only
            // through its constructor.
            binding.blocksPageRecyclerView.adapter = BlocksPageAdapter(blocks)
        })
        // A missing PAGE_ID reads as an empty id; requireArguments throws if the fragment was
        // given no arguments at all.
        viewModel.loadPage(requireArguments().getString(PAGE_ID).orEmpty())
    }

    companion object {
        const val PAGE_ID = "pageId"
    }
}
