package co.belvirex.app.blockspage.di

import android.os.Bundle

import androidx.fragment.app.Fragment

import co.belvirex.app.blockspage.view.BlocksPageFragment
import co.belvirex.app.blockspage.view.di.BlocksPageInternalGraphComponent

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Inject

/**
 * The blocks page feature: gives the fragment of a page and injects it through the feature's graph.
 */
class BlocksPageFeatureImpl @AssistedInject constructor(
    @Assisted private val graph: BlocksPageInternalGraphComponent
) {

    /**
     * The page id goes in the fragment's arguments under PAGE_ID, so it is still there when the
     * system recreates the fragment.
     */
    fun blocksPageFragment(pageId: String): Fragment = BlocksPageFragment().apply {
        arguments = Bundle().apply { putString(BlocksPageFragment.PAGE_ID, pageId) }
    }

    /**
     * Called from BlocksPageFragment.onAttach, which fills viewModelFactory before the fragment
     * uses it.
     */
    fun inject(fragment: BlocksPageFragment) = graph.inject(fragment)

    /**
     * Dagger implements this; the graph is the only assisted argument.
     */
    @AssistedFactory
    interface BlocksPageFeatureImplFactory {
        fun create(graph: BlocksPageInternalGraphComponent): BlocksPageFeatureImpl
    }

    /** What the graph injects so the app can create the feature. */
    class EntryPoint {
        @Inject
        lateinit var factory: BlocksPageFeatureImplFactory
    }
}
