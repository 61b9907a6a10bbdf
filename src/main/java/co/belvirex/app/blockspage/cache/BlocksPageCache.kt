/*
 * Holds no state; its @Inject constructor lets the graph create it for BlocksPageViewModel.
 */
package co.belvirex.app.blockspage.cache

import javax.inject.Inject

class BlocksPageCache @Inject constructor()
