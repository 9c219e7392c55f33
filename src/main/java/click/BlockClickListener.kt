/*
 * Tap on a block card: starts the drama's detail screen, then sends two analytics events built
 * from the adapter's page, plan and sort ids.
 */
package click

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.module.classify.adapter.CommAssAdapter
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity
import com.lanlevel.ellatia.network.response.Block
import com.lanlevel.ellatia.station.AnalyticsManage

/** Click on a theatre video card: opens the detail screen of the block's drama and reports the block click. */
class BlockClickListener(
    private val adapter: CommAssAdapter,
    private val block: Block,
    private val holder: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val ellatia = block.ellatia
        // Starts at the drama's watched-episode URL, with a 0L start value and the episode index
        // passed as a string.
        PlaylatVideoDecActivity.Launcher.start2(adapter.context, ellatia.watchingEpisodeVideoUrl, 0L, ellatia.id,
            ellatia.watchingEpisodeIndex.toString(), false, false)
        AnalyticsManage.theaterBlockClick(MyApplication.getAppContext(), adapter.pageId, block.blockPositionId, adapter.planId, adapter.planId, adapter.sortId)
        // The holder position is read at click time, so it follows moves made since binding, and
        // it is -1 if the item was removed.
        AnalyticsManage.resourceEllatiaClick(MyApplication.getAppContext(), ellatia.id, block.blockPositionId, "2",
            holder.adapterPosition.toString(), adapter.planId, adapter.pageId, null, 0)
    }
}
