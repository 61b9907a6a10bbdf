/*
 * Checks the blocks page's loading and result states. rows opens a page in a fresh activity,
 * asserts the progress indicator shows at once, polls the main looper until loading ends, and
 * returns the list's laid-out rows. The tests cover a page with blocks, pages without blocks, and
 * a data file path that cannot be read.
 */
package co.belvirex.app.blockspage.view

import android.content.Context
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.R
import co.belvirex.app.referral.ReferralActivity
import co.belvirex.app.utils.customviews.EmptyStateView

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlocksPageFragmentTest {

    /** Opens the page, checks the progress shows while it loads, and gives its rows once loaded. */
    private fun rows(pageId: String): List<View> {
        val activity = Robolectric.buildActivity(ReferralActivity::class.java).setup().get()
        val fragment = BelvirexBaseApplication.instance.blocksPageFeature.blocksPageFragment(pageId)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val progress = fragment.requireView().requireViewById<View>(R.id.blocksPageProgressIndicator)
        // Read right after commitNow, before the looper has been idled, so it sees the loading
        // state.
        assertEquals(View.VISIBLE, progress.visibility)
        // At most 200 rounds; sleeping stops once the progress hides, and later rounds only idle
        // the looper so the list can lay out.
        repeat(200) {
            if (progress.visibility == View.VISIBLE) Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.blocksPageRecyclerView)
        // childCount counts rows the RecyclerView has laid out, not adapter items, so rows past
        // the screen would be missed.
        return List(list.childCount) { list.getChildAt(it) }
    }

    @Test
    fun pageWithBlocksShowsOneUnknownBlockRowPerBlock() {
        val rows = rows("home")
        assertEquals(3, rows.size)
        assertEquals(0, rows.count { it is EmptyStateView })
    }

    @Test
    fun pageWithoutBlocksUnknownPageAndLoadErrorShowEmptyState() {
        for (pageId in listOf("coming-soon", "no-such-page")) {
            assertEquals(listOf(true), rows(pageId).map { it is EmptyStateView })
        }
        // Set after the two lookups above so it cannot affect them; commit() writes synchronously.
        BelvirexBaseApplication.instance.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putString("pages_data_file", "/nonexistent/pages.json").commit()
        assertEquals(listOf(true), rows("home").map { it is EmptyStateView })
    }
}
