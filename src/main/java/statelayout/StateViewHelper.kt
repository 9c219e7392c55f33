package statelayout

import android.view.View
import android.view.ViewGroup
import com.lanlevel.ellatia.base.loadretry.LoadingAndRetryLayout

/** Puts a screen's content view inside a LoadingAndRetryLayout. */
class StateViewHelper {
    var layout: LoadingAndRetryLayout? = null
        private set

    private var host: StateViewHost? = null

    fun attach(content: View, host: StateViewHost) {
        attachTo(content, host)
    }

    /** The layout that now holds content, in content's place in its parent. */
    fun attachTo(content: View, host: StateViewHost): View {
        this.host = host
        val wrapper = LoadingAndRetryLayout(content.context)
        (content.parent as? ViewGroup)?.let { parent ->
            val index = parent.indexOfChild(content)
            parent.removeView(content)
            parent.addView(wrapper, index, content.layoutParams)
        }
        wrapper.addView(content)
        layout = wrapper
        host.onContentShown()
        return wrapper
    }
}

class RetryStateRunnable(private val layout: LoadingAndRetryLayout) : Runnable {
    override fun run() = layout.showView(layout.retryView)
}

class LoadingStateRunnable(private val layout: LoadingAndRetryLayout) : Runnable {
    override fun run() = layout.showView(layout.loadingView)
}
