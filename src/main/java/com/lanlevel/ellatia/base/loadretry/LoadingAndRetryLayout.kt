/*
 * Stacks a content view with loading and retry views in one FrameLayout and keeps just one of them
 * visible. setViews adds the three children, records them in properties that only this class can
 * assign, and then shows the content. showView matches the given view against the stored ones,
 * sets the match VISIBLE and the other stored views GONE; a view that matches none of them changes
 * nothing.
 */
package com.lanlevel.ellatia.base.loadretry

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.NonNull
import androidx.annotation.Nullable

/**
 * 加载、重试视图辅助类
 */
class LoadingAndRetryLayout : FrameLayout {

    private val inflater = LayoutInflater.from(context)

    /**
     * 加载中
     */
    var loadingView: View? = null
        private set

    /**
     * 重试
     */
    var retryView: View? = null
        private set

    /**
     * 空数据
     */
    var emptyView: View? = null
        private set

    /**
     * 正常视图
     */
    var contentView: View? = null
        private set

    constructor(@NonNull context: Context) : this(context, null)

    constructor(@NonNull context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        -1
    )

    constructor(@NonNull context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * 显示某个视图
     */
    fun showView(@Nullable view: View?) {
        // A null view leaves every child's visibility as it was.
        if (view == null) {
            return
        }

        // Branches compare with equals, which View does not override, so only the same instance
        // selects a branch; a branch whose property is still null can never match the non-null
        // view passed in.
        when (view) {
            loadingView -> {
                loadingView?.visibility = VISIBLE
                retryView?.visibility = GONE
                emptyView?.visibility = GONE
                contentView?.visibility = GONE
            }
            retryView -> {
                retryView?.visibility = VISIBLE
                loadingView?.visibility = GONE
                emptyView?.visibility = GONE
                contentView?.visibility = GONE
            }
            contentView -> {
                contentView?.visibility = VISIBLE
                loadingView?.visibility = GONE
                emptyView?.visibility = GONE
                retryView?.visibility = GONE
            }
            emptyView -> {
                emptyView?.visibility = VISIBLE
                loadingView?.visibility = GONE
                contentView?.visibility = GONE
                retryView?.visibility = GONE
            }
            else -> {}
        }
    }

    /** Holds the content and its loading and retry views (StateViewHelper builds them); shows the content. */
    fun setViews(content: View, loading: View, retry: View) {
        addView(content)
        addView(loading)
        addView(retry)
        contentView = content
        loadingView = loading
        retryView = retry
        // Starts in the content state: content VISIBLE, loading and retry GONE.
        showView(content)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
