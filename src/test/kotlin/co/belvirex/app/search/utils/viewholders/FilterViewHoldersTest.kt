/*
 * Exercises the filter view holders in a live activity. category() binds a
 * FilterCategoryViewHolder to a FilterAdapter inside an attached LinearLayout. tapAndSettle clicks
 * the bar and advances the main looper's clock by one second. Assertions read the generated
 * bindings and compare colours with ThemeV2Colors resolved against the same activity.
 */
package co.belvirex.app.search.utils.viewholders

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.LinearLayout

import co.belvirex.app.referral.ReferralActivity
import co.belvirex.app.search.databinding.ViewHolderFilterBinding
import co.belvirex.app.search.databinding.ViewHolderFilterCategoryBinding
import co.belvirex.app.search.utils.adapters.FilterAdapter
import co.belvirex.commondomain.settings.Filter
import co.belvirex.commondomain.settings.FilterCategory
import co.belvirex.commonui.extensions.themes.ThemeV2Colors

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FilterViewHoldersTest {

    /**
     * JUnit creates a new instance of the class for each test, so each test gets its own activity
     * and container.
     */
    private val activity = Robolectric.buildActivity(ReferralActivity::class.java).setup().get()
    private val parent = LinearLayout(activity).also { activity.setContentView(it) }
    private val colors = ThemeV2Colors()

    private fun category(vararg filters: Filter): Pair<FilterAdapter, ViewHolderFilterCategoryBinding> {
        val adapter = FilterAdapter(FilterCategory("Size", filters.toList()))
        val holder = FilterCategoryViewHolder(parent)
        // Attaching the item view lets the expanded RecyclerView lay out its rows, which
        // findViewHolderForAdapterPosition relies on.
        parent.addView(holder.itemView)
        holder.setupView(adapter)
        return adapter to ViewHolderFilterCategoryBinding.bind(holder.itemView)
    }

    private fun tapAndSettle(binding: ViewHolderFilterCategoryBinding) {
        binding.barButton.performClick()
        // idleFor moves the paused looper's clock ahead one second, running delayed work so the
        // arrow reaches its final rotation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun aCategoryShowsItsCountAndATapExpandsThenCollapsesItsOptions() {
        val (adapter, binding) = category(Filter("S", false, 3), Filter("M", true, 5))
        assertEquals("Size", binding.name.text.toString())
        // The bracketed number is how many options there are, 2, not the sum of their counts, 3 +
        // 5 = 8.
        assertEquals("(2)", binding.amount.text.toString())
        assertEquals(View.GONE, binding.recyclerView.visibility)

        tapAndSettle(binding)
        assertEquals(View.VISIBLE, binding.recyclerView.visibility)
        assertEquals(-180f, binding.arrowImageView.rotation)
        assertEquals(adapter, binding.recyclerView.adapter)

        tapAndSettle(binding)
        assertEquals(View.GONE, binding.recyclerView.visibility)
        assertEquals(0f, binding.arrowImageView.rotation)
    }

    @Test
    fun anEmptyCategoryIsMutedAndStaysShut() {
        val (adapter, binding) = category()
        assertEquals(colors.secondaryTextColor(activity), binding.name.currentTextColor)

        tapAndSettle(binding)
        assertFalse(adapter.isCategoryExpanded)
        assertEquals(View.GONE, binding.recyclerView.visibility)
    }

    @Test
    fun anOptionIsBorderedBySelectionAndGreyedAtZero() {
        val (_, binding) = category(Filter("Red", true, 4), Filter("Blue", false, 2), Filter("Green", true, 0))
        tapAndSettle(binding)
        // Rows exist only after the expand tap has laid out the list; destructuring takes
        // positions 0, 1 and 2 in order.
        val (selected, unselected, none) = (0..2).map { position ->
            ViewHolderFilterBinding.bind(binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView)
        }
        fun ViewHolderFilterBinding.borderColor() = shadowOf(selectedBox.background as GradientDrawable).strokeColor

        assertEquals(colors.brandPrimaryColor(activity), selected.borderColor())
        assertEquals(View.VISIBLE, selected.selected.visibility)
        assertEquals("Red", selected.name.text.toString())
        assertEquals("(4)", selected.amount.text.toString())

        assertEquals(colors.iconsSecondaryColor(activity), unselected.borderColor())
        assertEquals(View.GONE, unselected.selected.visibility)

        val disabled = colors.disabledColor(activity)
        // Green is selected, yet its zero count wins: the border and both texts take the disabled
        // colour, not the brand colour Red gets.
        assertEquals(disabled, none.borderColor())
        assertEquals(disabled, none.name.currentTextColor)
        assertEquals(disabled, none.amount.currentTextColor)
    }

    @Test
    fun aRecycledOptionWithNoCountShowsNone() {
        val holder = FilterViewHolder(parent)
        holder.setupView(Filter("Red", true, 4))
        // The second bind has to hide the amount the first one showed, because a recycled holder
        // keeps its earlier view state.
        holder.setupView(Filter("Blue", false, null))
        assertEquals(View.GONE, ViewHolderFilterBinding.bind(holder.itemView).amount.visibility)
    }
}
