/*
 * Smoke-tests generated bindings from several modules under Robolectric. One activity is started
 * only to borrow its inflater, and each binding inflates with no parent. The test therefore checks
 * each layout and its ids, but not how it fits a container.
 */
package co.belvirex.app

import co.belvirex.app.blockspage.databinding.FragmentBlocksPageBinding
import co.belvirex.app.blockspage.databinding.ItemBlocksPageEmptyBinding
import co.belvirex.app.blockspage.databinding.ItemBlocksPageUnknownBinding
import co.belvirex.app.productdetails.databinding.ActivityProductDescriptionBinding
import co.belvirex.app.productdetails.databinding.ItemBlockGalleryBinding
import co.belvirex.app.productdetails.databinding.ItemBlockProductInfoBinding
import co.belvirex.app.productdetails.databinding.ItemBlockSubscriptionBinding
import co.belvirex.app.referral.ReferralActivity
import co.belvirex.commonui.databinding.ViewSearchBarBinding
import co.belvirex.hybridpages.databinding.FragmentHybridPageBinding

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /** Each inflate() throws unless its layout holds every view that its bind() looks up. */
    @Test
    fun eachCommittedBindingInflatesItsLayoutWithAllItsViews() {
        // An activity's inflater carries the activity's theme, which layouts using theme
        // attributes need to resolve.
        val inflater = Robolectric.buildActivity(ReferralActivity::class.java).setup().get().layoutInflater

        // No assertions follow: the test passes when none of these calls throws.
        FragmentBlocksPageBinding.inflate(inflater)
        ItemBlocksPageEmptyBinding.inflate(inflater)
        ItemBlocksPageUnknownBinding.inflate(inflater)
        FragmentHybridPageBinding.inflate(inflater)
        ActivityProductDescriptionBinding.inflate(inflater)
        ItemBlockGalleryBinding.inflate(inflater)
        ItemBlockProductInfoBinding.inflate(inflater)
        ItemBlockSubscriptionBinding.inflate(inflater)
        ViewSearchBarBinding.inflate(inflater)
    }
}
