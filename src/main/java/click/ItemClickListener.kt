/*
 * Tap on a grid item: starts the drama's detail screen at its watched episode, then reports the
 * click with the constructor's type.
 */
package click

import android.view.View
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.module.classify.adapter.ClassifyListAdapter
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity
import com.lanlevel.ellatia.network.response.Ellatia
import com.lanlevel.ellatia.station.AnalyticsManage

/** Click on one drama of the 3-column grid: opens the detail screen at the watched episode and reports the click. */
class ItemClickListener(
    private val ellatia: Ellatia,
    private val adapter: ClassifyListAdapter,
    private val holder: ClassifyListAdapter.VideoViewHolder,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        PlaylatVideoDecActivity.Launcher.start2(adapter.context, ellatia.watchingEpisodeVideoUrl, 0L, ellatia.id,
            ellatia.watchingEpisodeIndex.toString(), false, false)
        // The last argument is the item's page at 20 items per page: position 45 gives 45 / 20 =
        // 2, counting pages from 0; a removed item's -1 position yields 0.
        AnalyticsManage.resourceEllatiaClick(MyApplication.getAppContext(), ellatia.id, adapter.blockPosition, type.toString(),
            holder.adapterPosition.toString(), adapter.planId, adapter.pageId, null, holder.adapterPosition / 20)
    }
}
