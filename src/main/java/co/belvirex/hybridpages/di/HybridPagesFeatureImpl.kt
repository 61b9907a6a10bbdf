package co.belvirex.hybridpages.di

import android.os.Bundle

import androidx.fragment.app.Fragment

import co.belvirex.app.di.app.ViewModelFactory
import co.belvirex.hybridpages.cache.HybridPageCache
import co.belvirex.hybridpages.ui.HybridPageFragment

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Inject

/**
 * The hybrid pages feature: gives the fragment of a page and injects it through the feature's graph.
 */
class HybridPagesFeatureImpl @AssistedInject constructor(
    viewModelFactory: ViewModelFactory,
    hybridPageCache: HybridPageCache,
    @Assisted private val graph: HybridPagesInternalGraphComponent
) {

    /**
     * The page id goes in the arguments, not a constructor parameter, so the fragment still has it
     * when the system recreates it.
     */
    fun hybridPageFragment(pageId: String): Fragment = HybridPageFragment().apply {
        arguments = Bundle().apply { putString(HybridPageFragment.PAGE_ID, pageId) }
    }

    /**
     * HybridPageFragment.onAttach reaches this through the application's hybridPagesFeature to
     * fill its fields.
     */
    fun inject(fragment: HybridPageFragment) = graph.inject(fragment)

    @AssistedFactory
    interface HybridPagesFeatureImplFactory {
        fun create(graph: HybridPagesInternalGraphComponent): HybridPagesFeatureImpl
    }

    /** What the graph injects so the app can create the feature. */
    class EntryPoint {
        @Inject
        lateinit var factory: HybridPagesFeatureImplFactory
    }
}
