package androidx.appcompat.widget

import app.scroll.VideoScrollHelper
import com.lanlevel.ellatia.module.classify.ClassifyCommonFragment

/** Delayed task of the theatre page: kind 4 autoplays the most visible video card once the page is shown. */
class VideoAutoPlayTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        // target must be a ClassifyCommonFragment, because kind is never read here.
        val fragment = target as ClassifyCommonFragment
        // If no layout manager is set yet, the task does nothing.
        val layoutManager = fragment.layoutManager ?: return
        VideoScrollHelper.autoPlayScrolledVideos(fragment.binding.recyclerView, fragment.adapter,
            layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition())
    }
}
