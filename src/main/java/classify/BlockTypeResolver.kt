/*
 * Maps a block's blockStyle to a row view type: 2 gives 2, and every other value gives 1.
 */
package classify

import com.lanlevel.ellatia.network.response.Block
import delegate.ItemTypeDelegate

class BlockTypeResolver : ItemTypeDelegate<Block>(0) {
    override fun getItemType(position: Int, data: MutableList<Block>): Int {
        val block = data[position]
        return when(block.blockStyle){
            1 -> 1
            2 -> 2
            else -> 1
        }
    }
}
