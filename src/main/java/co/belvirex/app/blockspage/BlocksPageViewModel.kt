/*
 * Fetches one page from the pages repository on the IO dispatcher and publishes its blocks through
 * blocksLiveData, which BlocksPageFragment observes before calling loadPage. A failed fetch and a
 * page without blocks both publish an empty list, so each finished load yields one value and the
 * fragment can leave its loading state either way.
 */
package co.belvirex.app.blockspage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.belvirex.app.BelvirexConfiguration
import co.belvirex.app.blockspage.cache.BlocksPageCache
import co.belvirex.app.utils.datasources.ProductsDataSource
import co.belvirex.app.utils.helpers.AnalyticsHelper
import co.belvirex.app.utils.helpers.LogHelper
import co.belvirex.app.utils.repositories.gatedlogin.GatedLoginRepository
import co.belvirex.app.utils.repositories.resources.ResourceRepository
import co.belvirex.app.utils.usecases.ShowGatedLoginDialogUseCase
import co.belvirex.app.utils.usecases.customblock.AddToCartFromCustomBlockUseCase
import co.belvirex.app.utils.usecases.customblock.RemoveCustomBlockCartItemsUseCase
import co.belvirex.app.utils.usecases.discounts.ApplyDiscountUseCase
import co.belvirex.app.utils.usecases.discounts.RemoveDiscountsUseCase
import co.belvirex.commondomain.repositories.UserRepositoryInterface
import co.belvirex.commondomain.usecases.GetVersionSupportUseCase
import co.belvirex.commonservicesapi.models.PageBlock
import co.belvirex.commonservicesapi.repositories.PagesRepositoryInterface

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads a blocks page for its fragment; a page that is unknown or cannot be loaded has no blocks.
 */
class BlocksPageViewModel @Inject constructor(
    analyticsHelper: AnalyticsHelper,
    private val pagesRepository: PagesRepositoryInterface,
    productsDataSource: ProductsDataSource,
    resourceRepository: ResourceRepository,
    belvirexConfiguration: BelvirexConfiguration,
    logHelper: LogHelper,
    addToCartFromCustomBlockUseCase: AddToCartFromCustomBlockUseCase,
    removeCustomBlockCartItemsUseCase: RemoveCustomBlockCartItemsUseCase,
    applyDiscountUseCase: ApplyDiscountUseCase,
    removeDiscountsUseCase: RemoveDiscountsUseCase,
    getVersionSupportUseCase: GetVersionSupportUseCase,
    blocksPageCache: BlocksPageCache,
    userRepository: UserRepositoryInterface,
    showGatedLoginDialogUseCase: ShowGatedLoginDialogUseCase,
    gatedLoginRepository: GatedLoginRepository
) : ViewModel() {

    /**
     * Mutable only inside this class; readers get the read-only LiveData view below, so only
     * loadPage can publish.
     */
    private val blocks = MutableLiveData<List<PageBlock>>()
    val blocksLiveData: LiveData<List<PageBlock>> = blocks

    /**
     * Each call starts a separate fetch; if calls overlap, each posts its own result and the one
     * that finishes last is what observers keep.
     */
    fun loadPage(pageId: String) {
        // Runs off the main thread and is cancelled with viewModelScope when the view model is
        // cleared, in which case nothing is posted.
        viewModelScope.launch(Dispatchers.IO) {
            val page = try {
                pagesRepository.getPage(pageId)
            } catch (e: Exception) {
                null
            }
            // postValue is needed because this runs on an IO thread. A null page or null blocks
            // both become emptyList(); e.g. getPage throws, page is null, the list is empty, and
            // BlocksPageAdapter shows its single empty row.
            blocks.postValue(page?.blocks.orEmpty())
        }
    }
}
