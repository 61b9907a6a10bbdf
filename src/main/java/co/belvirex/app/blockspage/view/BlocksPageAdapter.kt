package co.belvirex.app.blockspage.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.blockspage.databinding.ItemBlocksPageEmptyBinding
import co.belvirex.app.blockspage.databinding.ItemBlocksPageUnknownBinding
import co.belvirex.commonservicesapi.models.PageBlock

/**
 * The rows of a blocks page: the empty state when the page has no blocks, else one row per block. No block
 * type has a view of its own yet, so each block shows as an unknown block.
 */
class BlocksPageAdapter(private val blocks: List<PageBlock>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * There is always at least one row: 0 blocks give 1 row, the empty state; 3 blocks give 3
     * rows.
     */
    override fun getItemCount() = if (blocks.isEmpty()) 1 else blocks.size

    // All rows of one adapter are of the same kind, so a single view type is enough.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The layout depends only on whether the list is empty, so every row of one adapter is the
        // same kind.
        val row = if (blocks.isEmpty()) {
            ItemBlocksPageEmptyBinding.inflate(inflater, parent, false).root
        } else {
            ItemBlocksPageUnknownBinding.inflate(inflater, parent, false).root
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    /**
     * Rows show nothing of their block, so binding has nothing to set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
}
