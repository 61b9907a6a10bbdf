package co.belvirex.hybridpages.di

import co.belvirex.app.di.app.RepositoryComponent
import co.belvirex.app.di.app.ThemesComponent
import co.belvirex.hybridpages.ui.HybridPageFragment

/**
 * The hybrid pages' graph, built from the app's repositories and theme; DaggerHybridPagesInternalGraphComponent
 * implements it.
 */
interface HybridPagesInternalGraphComponent {

    /**
     * Fills EntryPoint.factory, which is how the app gets a HybridPagesFeatureImplFactory.
     */
    fun inject(entryPoint: HybridPagesFeatureImpl.EntryPoint)

    fun inject(hybridPageFragment: HybridPageFragment)

    /**
     * Each setter returns the builder, so the calls chain before build().
     */
    interface Builder {
        fun repositoryComponent(repositoryComponent: RepositoryComponent): Builder
        fun themesComponent(themesComponent: ThemesComponent): Builder
        fun build(): HybridPagesInternalGraphComponent
    }
}
