/*
 * Runs one repository lookup per loadPage call on the IO dispatcher inside viewModelScope, which
 * cancels the work when the view model is cleared. The result reaches the fragment only through
 * urlLiveData, whose read-only type keeps observers from posting values.
 */
package co.belvirex.hybridpages.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.belvirex.app.BelvirexConfiguration
import co.belvirex.app.utils.datasources.ProductsDataSource
import co.belvirex.app.utils.helpers.AnalyticsHelper
import co.belvirex.app.utils.helpers.LogHelper
import co.belvirex.app.utils.repositories.resources.ResourceRepository
import co.belvirex.app.utils.repositories.shopifystore.ShopifyStoreRepositoryInterface
import co.belvirex.app.utils.usecases.customblock.AddToCartFromCustomBlockUseCase
import co.belvirex.app.utils.usecases.customblock.RemoveCustomBlockCartItemsUseCase
import co.belvirex.app.utils.usecases.discounts.ApplyDiscountUseCase
import co.belvirex.app.utils.usecases.discounts.RemoveDiscountsUseCase
import co.belvirex.commondomain.repositories.UserRepositoryInterface
import co.belvirex.commondomain.usecases.UrlFieldSubstitutionUseCase
import co.belvirex.commonservicesapi.repositories.PagesRepositoryInterface
import co.belvirex.commonui.extensions.themes.ThemeV2Colors
import co.belvirex.hybridpages.cache.HybridPageCache

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads a hybrid page for its fragment and gives the page's URL with the user's fields filled in;
 * a page that is unknown, has no URL or cannot be loaded gives none.
 */
class HybridPageViewModel @Inject constructor(
    private val pagesRepository: PagesRepositoryInterface,
    resourceRepository: ResourceRepository,
    analyticsHelper: AnalyticsHelper,
    hybridPageCache: HybridPageCache,
    productsDataSource: ProductsDataSource,
    logHelper: LogHelper,
    belvirexConfiguration: BelvirexConfiguration,
    addToCartFromCustomBlockUseCase: AddToCartFromCustomBlockUseCase,
    removeCustomBlockCartItemsUseCase: RemoveCustomBlockCartItemsUseCase,
    applyDiscountUseCase: ApplyDiscountUseCase,
    removeDiscountsUseCase: RemoveDiscountsUseCase,
    userRepository: UserRepositoryInterface,
    private val urlFieldSubstitutionUseCase: UrlFieldSubstitutionUseCase,
    themeV2Colors: ThemeV2Colors,
    shopifyStoreRepository: ShopifyStoreRepositoryInterface
) : ViewModel() {

    /**
     * LiveData keeps the last URL, so an observer attached after the post, as on a rebuilt view,
     * still receives it.
     */
    private val url = MutableLiveData<String>()
    val urlLiveData: LiveData<String> = url

    fun loadPage(pageId: String) {
        // Each call starts its own coroutine and none cancels another, so two quick calls can both
        // post.
        viewModelScope.launch(Dispatchers.IO) {
            val page = try {
                pagesRepository.getPage(pageId)
            } catch (e: Exception) {
                null
            }
            // postValue because this runs off the main thread; if several posts land before the
            // main thread runs, observers see only the last.
            page?.url?.let { url.postValue(urlFieldSubstitutionUseCase(it)) }
        }
    }
}
