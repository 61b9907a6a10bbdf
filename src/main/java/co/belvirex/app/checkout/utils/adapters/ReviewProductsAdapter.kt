/*
 * Shows checkout products in a list, one row per CartItem with its title and with its image loaded
 * through the given Glide RequestManager. setProducts replaces the whole list and rebinds every
 * row. Each holder finds its two views once, and onBindViewHolder fills them by position.
 */
package co.belvirex.app.checkout.utils.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.checkout.R
import co.belvirex.app.models.cart.CartItem
import co.belvirex.commonandroid.extensions.view.inflate

import com.bumptech.glide.RequestManager

/**
 * Lists the products of a checkout for review: each row shows the product's image and title.
 *
 * @param glideManager The [RequestManager] used for loading the images with Glide.
 */
class ReviewProductsAdapter(
    private val glideManager: RequestManager
) : RecyclerView.Adapter<ReviewProductsAdapter.ViewHolder>() {

    private var products: List<CartItem> = emptyList()

    /**
     * Replaces rather than diffs the list; notifyDataSetChanged makes every visible row rebind
     * from the new list.
     */
    fun setProducts(products: List<CartItem>) {
        this.products = products
        notifyDataSetChanged()
    }

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflate(R.layout.item_review_product))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = products[position]
        holder.title.text = product.title
        // Glide ties the request to the ImageView, so a recycled row's earlier image load is
        // replaced by this one instead of showing a stale picture.
        glideManager.load(product.imageUrl).into(holder.image)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * requireViewById throws as soon as the holder is created if the row layout lacks either
         * id, not later during binding.
         */
        val image: ImageView = ViewCompat.requireViewById(itemView, R.id.productImage)
        val title: TextView = ViewCompat.requireViewById(itemView, R.id.productTitle)
    }
}
