/*
 * Declares what the blocks page graph injects and how it is assembled. BelvirexBaseApplication
 * passes repositoryComponent and themesComponent to the Builder, builds the graph, and injects an
 * EntryPoint through it to obtain the feature's factory.
 */
package co.belvirex.app.blockspage.view.di

import co.belvirex.app.blockspage.di.BlocksPageFeatureImpl
import co.belvirex.app.blockspage.view.BlocksPageFragment
import co.belvirex.app.di.app.RepositoryComponent
import co.belvirex.app.di.app.ThemesComponent

/**
 * The blocks page's graph, built from the app's repositories and theme; DaggerBlocksPageInternalGraphComponent
 * implements it.
 */
interface BlocksPageInternalGraphComponent {

    fun inject(entryPoint: BlocksPageFeatureImpl.EntryPoint)

    fun inject(fragment: BlocksPageFragment)

    interface Builder {
        fun repositoryComponent(repositoryComponent: RepositoryComponent): Builder
        fun themesComponent(themesComponent: ThemesComponent): Builder
        fun build(): BlocksPageInternalGraphComponent
    }
}
