package co.belvirex.app.utils.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.commonui.extensions.themes.ThemeV2Colors

import com.bumptech.glide.RequestManager
import com.shopify.buy3.Storefront

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency

/**
 * Base of the view holders that show a product: binds its price and image into the views that
 * [viewsList] names.
 *
 * @param glideManager The [RequestManager] used for lazy loading images with Glide.
 */
abstract class ProductViewHolder(
    private val glideManager: RequestManager,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * This is taken once, when the holder is created.
     */
    protected val themeV2Colors: ThemeV2Colors =
        BelvirexBaseApplication.instance.themesComponent.themeV2Colors

    /**
     * The product views of this holder by role: "itemPrice" (a [TextView]) and "image" (an
     * [ImageView]).
     */
    abstract val viewsList: MutableMap<String, View>

    /**
     * Sizes the product image; by default it keeps the size its layout gives.
     */
    open fun setImageAspectRatio() {}

    open fun setupProductView(product: Storefront.Product) {
        // This runs first so the image has its size before the load below.
        setImageAspectRatio()
        // viewsList must map both "itemPrice" and "image", or the casts below throw.
        val views = viewsList

        (views["itemPrice"] as TextView).apply {
            val price = product.priceRange.minVariantPrice
            // Symbol placement follows the device locale and the currency comes from the price, so
            // 19.9 AUD under en-AU shows "$19.90".
            text = NumberFormat.getCurrencyInstance().apply {
                currency = Currency.getInstance(price.currencyCode)
            }.format(BigDecimal(price.amount))
            setTextColor(themeV2Colors.primaryTextColor(context))
        }

        glideManager.load(product.featuredImage?.url).into(views["image"] as ImageView)
    }
}
