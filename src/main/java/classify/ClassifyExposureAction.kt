package classify

import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.module.classify.adapter.ClassifyListAdapter
import com.lanlevel.ellatia.network.response.Ellatia
import com.lanlevel.ellatia.station.AnalyticsManage

/**
 * Invoked as an exposure callback for one ellatia row; it reads the adapter's shared seenItems
 * set, so dedup holds across all rows of that adapter.
 */
class ClassifyExposureAction(private val adapter: ClassifyListAdapter,private val ellatia: Ellatia,private val holder: ClassifyListAdapter.VideoViewHolder): () -> Unit {
    override fun invoke() {
        // Each ellatia is reported only on its first exposure
        if(!adapter.seenItems.contains(ellatia)){
            // Marked seen before reporting, so a failing analytics call is never retried on the
            // next exposure.
            adapter.seenItems.add(ellatia)
            AnalyticsManage.theaterBlockShow(MyApplication.getAppContext(), adapter.pageId, adapter.blockPosition, adapter.planId, adapter.planId, adapter.sortId)
            AnalyticsManage.resourceEllatiaShow(MyApplication.getAppContext(), ellatia.id, adapter.blockPosition, "2",holder.adapterPosition.toString(), adapter.planId, adapter.pageId)
        }
    }
}
