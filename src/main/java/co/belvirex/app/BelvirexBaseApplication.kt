/*
 * Builds the app-wide objects once in onCreate and keeps them on the single application object,
 * which screens and settings reach through the companion's instance. onCreate records instance
 * first. It then fills themesComponent with one ThemeV2Colors and repositoryComponent with the
 * pages and checkout repositories plus the CartRepository and SubscriptionProductsRepository
 * objects, and finally creates referralFeature. The blocks page and hybrid pages features are
 * built lazily on first read, each from repositoryComponent and themesComponent, so neither may be
 * read before onCreate has set both.
 */
package co.belvirex.app

import android.app.Application

import co.belvirex.app.blockspage.di.BlocksPageFeatureImpl
import co.belvirex.app.blockspage.view.di.DaggerBlocksPageInternalGraphComponent
import co.belvirex.app.di.app.RepositoryComponent
import co.belvirex.app.di.app.ThemesComponent
import co.belvirex.app.referral.ReferralFeature
import co.belvirex.app.utils.repositories.cart.CartRepository
import co.belvirex.app.utils.repositories.subscriptions.SubscriptionProductsRepository
import co.belvirex.commonui.extensions.themes.ThemeV2Colors
import co.belvirex.hybridpages.di.DaggerHybridPagesInternalGraphComponent
import co.belvirex.hybridpages.di.HybridPagesFeatureImpl
import co.belvirex.stubs.PagesStandIn
import co.belvirex.stubs.StoreCheckoutStandIn

/**
 * The application: creates the app-wide components and features once and hands them to the screens.
 */
class BelvirexBaseApplication : Application() {

    lateinit var themesComponent: ThemesComponent
        private set

    lateinit var repositoryComponent: RepositoryComponent
        private set

    lateinit var referralFeature: ReferralFeature
        private set

    /**
     * On first read, builds the graph, lets it inject an EntryPoint's factory, and passes that
     * same graph into the factory. The feature then injects fragments through the graph it was
     * created from. by lazy runs this block once, synchronized by default.
     */
    val blocksPageFeature: BlocksPageFeatureImpl by lazy {
        val graph = DaggerBlocksPageInternalGraphComponent.builder()
            .repositoryComponent(repositoryComponent)
            .themesComponent(themesComponent)
            .build()
        BlocksPageFeatureImpl.EntryPoint().also { graph.inject(it) }.factory.create(graph)
    }

    val hybridPagesFeature: HybridPagesFeatureImpl by lazy {
        val graph = DaggerHybridPagesInternalGraphComponent.builder()
            .repositoryComponent(repositoryComponent)
            .themesComponent(themesComponent)
            .build()
        HybridPagesFeatureImpl.EntryPoint().also { graph.inject(it) }.factory.create(graph)
    }

    override fun onCreate() {
        super.onCreate()
        // Set before anything else, because BelvirexConfiguration and the screens read the
        // application through instance, and reading it before this line throws an uninitialized
        // lateinit error.
        instance = this

        val themeV2Colors = ThemeV2Colors()
        themesComponent = object : ThemesComponent {
            override val themeV2Colors = themeV2Colors
        }

        // The store's checkout server and the pages server are not part of this project; their
        // stand-ins answer in their place.
        val checkoutRepository = StoreCheckoutStandIn(this)
        val pagesRepository = PagesStandIn(this)
        repositoryComponent = object : RepositoryComponent {
            override val pagesRepository = pagesRepository
            override val cartRepository = CartRepository
            override val checkoutRepository = checkoutRepository
            override val subscriptionProductsRepository = SubscriptionProductsRepository
        }

        referralFeature = ReferralFeature()
    }

    companion object {
        lateinit var instance: BelvirexBaseApplication
            private set
    }
}
