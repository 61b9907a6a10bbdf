package co.belvirex.app.search.utils.viewholders

import android.view.View
import android.view.ViewGroup

import co.belvirex.app.id_hedapps2.search.R
import co.belvirex.app.models.ProductWithIntentParams
import co.belvirex.app.search.databinding.ItemProductSearchBinding
import co.belvirex.app.search.utils.pokos.ProductSearchItem
import co.belvirex.app.utils.adapters.ProductViewHolder
import co.belvirex.app.utils.extensions.applyThemedProductImageAspectRatio
import co.belvirex.app.utils.listeners.ItemsClickListener
import co.belvirex.commonandroid.extensions.strings.orBlank
import co.belvirex.commonandroid.extensions.view.inflate
import co.belvirex.commonandroid.extensions.view.setSafeOnClickListener

import com.bumptech.glide.RequestManager
import com.shopify.buy3.Storefront

/**
 * View Holder used for each item displayed in the product search portion of the search view
 * fragment.
 *
 * @param glideManager The [RequestManager] used for lazy loading images with Glide.
 * @param parent The parent's [ViewGroup] to associate this view holder with.
 * @param itemsClickListener The [ItemsClickListener] used for delivering relevant click
 * events to the listening search view fragment.
 */
internal class ProductSearchViewHolder(
    glideManager: RequestManager,
    parent: ViewGroup,
    private val itemsClickListener: ItemsClickListener
) : ProductViewHolder(
    glideManager,
    parent.inflate(R.layout.item_product_search)
) {

    private val binding = ItemProductSearchBinding.bind(itemView)

    /**
     * A new map is built on every access, so changes made to it by callers are not kept.
     */
    override val viewsList: MutableMap<String, View>
        get() = mutableMapOf(
            "itemPrice" to binding.itemPriceTextView,
            "image" to binding.productImageImageView
        )

    /**
     * The product search item displayed.
     */
    var productSearchItem: ProductSearchItem? = null
        set(value) {
            // The field is set before binding so setupProductView can read the highlighted title
            // from productSearchItem.
            field = value

            // Setting null keeps the previous views as they were.
            value?.let { searchItem ->
                setupProductView(searchItem.product)
            }
        }

    init {
        // Clicks before an item is bound are ignored because productSearchItem is still null.
        itemView.setSafeOnClickListener {
            productSearchItem?.let { searchItem ->
                itemsClickListener.onProductClicked(
                    ProductWithIntentParams(searchItem.product, searchItem.source)
                )
            }
        }
    }

    override fun setImageAspectRatio() = with(binding) {
        cardView.applyThemedProductImageAspectRatio()
    }

    override fun setupProductView(product: Storefront.Product): Unit = with(binding) {
        // The base class binds the shared product views first; this only adds the search-specific
        // background and title.
        super.setupProductView(product)

        val context = root.context
        ctrContainer.setBackgroundColor(themeV2Colors.pageColor(context))

        itemNameTextView.apply {
            // Uses the title with the search term highlighted instead of the product's plain
            // title, and falls back to blank when none is bound.
            text = productSearchItem?.titleWithSearchTermHighlighted.orBlank()
            setTextColor(themeV2Colors.primaryTextColor(context))
        }
    }

}
