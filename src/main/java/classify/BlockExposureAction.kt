/*
 * Reports exposure analytics for one block row when invoked as a () -> Unit callback; the
 * adapter's shared seenItems set makes each block reach analytics once per adapter, across all its
 * rows.
 */
package classify

import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.module.classify.adapter.CommAssAdapter
import com.lanlevel.ellatia.network.response.Block
import com.lanlevel.ellatia.station.AnalyticsManage
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BlockExposureAction(private val adapter: CommAssAdapter,private val item: Block,private val holder: BaseViewHolder): () -> Unit {
    override fun invoke() {
        // Each block is reported only on its first exposure
        if(!adapter.seenItems.contains(item)){
            adapter.seenItems.add(item)
            AnalyticsManage.theaterBlockShow(MyApplication.getAppContext(), adapter.pageId, item.blockPositionId, adapter.planId, adapter.planId, adapter.sortId)
            // The row's adapter position is read when the callback runs, not when it is built, and
            // is sent as text.
            AnalyticsManage.resourceEllatiaShow(MyApplication.getAppContext(), item.ellatia.id, item.blockPositionId, "2",holder.adapterPosition.toString(), adapter.planId, adapter.pageId)
        }
    }
}
