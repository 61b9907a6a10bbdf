/*
 * Built by injection from the resource repository, the store repository's interface and the theme
 * colours; the injector provides each of these before it builds the use case.
 */
package co.belvirex.app.utils.usecases

import co.belvirex.app.utils.repositories.resources.ResourceRepository
import co.belvirex.app.utils.repositories.shopifystore.ShopifyStoreRepositoryInterface
import co.belvirex.commonui.extensions.themes.ThemeV2Colors

import javax.inject.Inject

class ShowGatedLoginDialogUseCase @Inject constructor(
    resourceRepository: ResourceRepository,
    shopifyStoreRepository: ShopifyStoreRepositoryInterface,
    themeV2Colors: ThemeV2Colors
)
