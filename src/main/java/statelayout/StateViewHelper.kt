/*
 * Swaps a content view for a LoadingAndRetryLayout that holds it together with a loading view and
 * a no-network view, then tells the host both views exist. The two runnables switch a given layout
 * to its retry or loading view when run.
 */
package statelayout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galbeza.ellatia.databinding.ZyNetworkUnavilableViewBinding
import com.lanlevel.ellatia.base.loadretry.LoadingAndRetryLayout
import com.lanlevel.ellatia.base.widget.DefaultLoadingLayout

/** Puts a screen's content view inside a LoadingAndRetryLayout with a loading and a retry view. */
class StateViewHelper {
    var layout: LoadingAndRetryLayout? = null
        private set

    fun attach(content: View, host: StateViewHost) {
        attachTo(content, host)
    }

    /** The layout that now holds content, in content's place in its parent. */
    fun attachTo(content: View, host: StateViewHost): View {
        val wrapper = LoadingAndRetryLayout(content.context)
        (content.parent as? ViewGroup)?.let { parent ->
            val index = parent.indexOfChild(content)
            // A view can have only one parent, so content leaves its parent first. The wrapper
            // then takes the same index and layout params, keeping content's position and size. If
            // content has no parent, the wrapper is placed nowhere, and the caller must add the
            // returned view.
            parent.removeView(content)
            parent.addView(wrapper, index, content.layoutParams)
        }
        val loading = DefaultLoadingLayout(content.context)
        // attachToRoot false gives the retry view the wrapper's layout params without adding it to
        // the wrapper here.
        val retry = ZyNetworkUnavilableViewBinding.inflate(LayoutInflater.from(content.context), wrapper, false).root
        wrapper.setViews(content, loading, retry)
        host.onLoadingViewCreated(loading)
        host.onRetryViewCreated(retry)
        layout = wrapper
        return wrapper
    }
}

class RetryStateRunnable(private val layout: LoadingAndRetryLayout) : Runnable {
    override fun run() = layout.showView(layout.retryView)
}

class LoadingStateRunnable(private val layout: LoadingAndRetryLayout) : Runnable {
    override fun run() = layout.showView(layout.loadingView)
}
