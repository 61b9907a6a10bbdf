/*
 * Binds one ProductSearchViewHolder outside any adapter. Setting productSearchItem fills the row
 * from the Shopify product and title, starts a Glide image load, and wires taps to the listener.
 * The test records each tap in a list to count deliveries against Robolectric's controlled clock.
 */
package co.belvirex.app.search.utils.viewholders

import android.text.SpannableString
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.models.ProductWithIntentParams
import co.belvirex.app.referral.ReferralActivity
import co.belvirex.app.search.databinding.ItemProductSearchBinding
import co.belvirex.app.search.utils.pokos.ProductSearchItem
import co.belvirex.app.utils.listeners.ItemsClickListener

import com.bumptech.glide.Glide
import com.shopify.buy3.Storefront

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class ProductSearchViewHolderTest {

    @Test
    fun bindsTheProductAndHandsATapToTheListenerOnce() {
        val activity = Robolectric.buildActivity(ReferralActivity::class.java).setup().get()
        val recyclerView = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(recyclerView)
        val clicks = mutableListOf<ProductWithIntentParams>()
        val holder = ProductSearchViewHolder(Glide.with(activity), recyclerView, object : ItemsClickListener {
            override fun onProductClicked(productWithIntentParams: ProductWithIntentParams) {
                clicks += productWithIntentParams
            }
        })
        val product = Storefront.Product(
            Storefront.ProductPriceRange(Storefront.MoneyV2("49.95", "USD")),
            Storefront.Image("https://images.test/tee.png")
        )
        val title = SpannableString("Black tee")

        // The assignment alone binds the row; the test makes no separate bind call.
        holder.productSearchItem = ProductSearchItem(product, "search", title)

        val binding = ItemProductSearchBinding.bind(holder.itemView)
        assertEquals(title, binding.itemNameTextView.text)
        // Formatted from the MoneyV2 amount and currency code: 49.95 in USD shows as $49.95.
        assertEquals("$49.95", binding.itemPriceTextView.text.toString())
        // Glide tags the view with its target when a load starts, so a non-null tag shows a
        // request was made without waiting for an image.
        assertNotNull(binding.productImageImageView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))

        holder.itemView.performClick()
        holder.itemView.performClick()
        assertEquals(listOf(ProductWithIntentParams(product, "search")), clicks)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        holder.itemView.performClick()
        // Two clicks at the same clock time deliver once; after a one-second advance the third is
        // delivered, so any repeat window is under a second.
        assertEquals(2, clicks.size)
    }
}
