/*
 * Wraps the activity content in a RelativeLayout beneath an inflated title bar. The bar's back,
 * menu, share and title views get debounced click listeners. getTitleBarMode drives both the
 * status bar and the layout: 3 places the bar above the content, and 2 (the default) does the same
 * but also grows the bar by the status bar height, because that mode draws under a transparent
 * status bar. Any other value leaves the content as it is. The parent's state layout is switched
 * off.
 */
package com.lanlevel.ellatia.base.activity

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import com.galbeza.ellatia.databinding.ZyBaseActivityTitleLayoutBinding
import com.lanlevel.ellatia.util.CommonUtils
import titlebar.TitleBackClickListener
import titlebar.TitleMenuClickListener
import titlebar.TitleShareClickListener
import titlebar.TitleTextClickListener

/**
 * 默认顶部导航标题栏
 * 透明的状态栏
 * 二级页面，有返回按钮，右侧按钮
 */
abstract class BaseTitleVBActivity<VB: ViewBinding> : BaseStatesVBActivity<VB>() {

    @JvmField
    var titleBinding : ZyBaseActivityTitleLayoutBinding? = null

    fun createTitleBar(parent: RelativeLayout): ConstraintLayout {
        // Inflated without attaching, so the caller decides where to add it. The binding is kept
        // in titleBinding, which mode 2 reads afterwards to resize the container.
        val titleBarBinding = ZyBaseActivityTitleLayoutBinding.inflate(mInflater, parent, false)

        val actionText = titleBarBinding.actionText
        actionText?.text = getTitleText()

        val backMenu = titleBarBinding.icon2
        if (backMenu != null) {
            CommonUtils.onViewClickDebounced(backMenu, TitleBackClickListener(this))
        }

        val rightMenu1 = titleBarBinding.icon1
        if (rightMenu1 != null) {
            CommonUtils.onViewClickDebounced(rightMenu1, TitleMenuClickListener(this))
        }

        val shareMenu = titleBarBinding.icon3
        if (shareMenu != null) {
            CommonUtils.onViewClickDebounced(shareMenu, TitleShareClickListener(this))
        }

        val titleText = titleBarBinding.titleText
        if (titleText != null) {
            CommonUtils.onViewClickDebounced(titleText, TitleTextClickListener(this))
        }

        titleBinding = titleBarBinding
        return titleBarBinding.rootView;
    }

    /**
     * Read by setupStatusBar in onCreate before the views exist, so getTitleBarMode must not
     * depend on state set later. Modes 1 and 2 give the transparent status bar; any other value
     * gives the default one.
     */
    final override val statusBarMode: Int
        get() = when (getTitleBarMode()) {
            1, 2 -> 2
            else -> 3
        }

    override fun initViews() {
        super.initViews()

        val inset = WindowCompat.getInsetsController(window, binding.root)

        // Requests dark status bar icons in every mode.
        inset?.isAppearanceLightStatusBars = true

        // 添加Title布局
        when (getTitleBarMode()) {
            // 标题栏位于内容上方
            3 -> {
                val relativeLayout =
                    RelativeLayout(this).apply {
                        layoutParams =
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    }

                val titleBar = createTitleBar(relativeLayout)
                relativeLayout.addView(titleBar)

                val contentView = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                contentView.addRule(RelativeLayout.BELOW, titleBar.id)

                val content = findViewById<View>(android.R.id.content) as ViewGroup
                // The first child is the binding root placed by BaseVBActivity. It is detached
                // before being re-added because a view can have only one parent.
                val view = content.getChildAt(0)
                content.removeView(view)
                relativeLayout.addView(view, contentView)

                // Replaces the content with the wrapper; mContentView still points at the inner
                // binding root.
                setContentView(relativeLayout)
            }

            // 标题栏高度加上状态栏高度
            2 -> {
                val relativeLayout =
                    RelativeLayout(this).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    }

                // title bar 在 status bar下方。
                val titleBar = createTitleBar(relativeLayout)
                relativeLayout.addView(titleBar)

                val content  = findViewById<View>(android.R.id.content) as ViewGroup
                val view  = content.getChildAt(0)
                content.removeView(view)

                val contentView = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                contentView.addRule(RelativeLayout.BELOW, titleBar.id)
                relativeLayout.addView(view, contentView)

                val barBinding = titleBinding
                val titleBarView = barBinding?.container
                if (titleBarView != null){
                    // The height comes from the system status_bar_height dimension, raised to at
                    // least 25dp. For example, at density 3.0 dp25 is (0.5 + 75).toInt() = 75, so
                    // both a 72 px dimension and a missing resource (-1) become 75, and a 132 px
                    // container grows to 207 px.
                    var statusBarHeight = -1
                    val layoutParams = titleBarView.getLayoutParams()
                    val height = titleBarView.getLayoutParams().height
                    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
                    if (resourceId != 0) {
                        // 获取status_bar_height资源的ID
                        //根据资源ID获取响应的尺寸值
                        statusBarHeight = resources.getDimensionPixelSize(resourceId)
                    }
                    val dp25 = (0.5f + 25 * resources.displayMetrics.density).toInt()
                    if (statusBarHeight <= dp25){
                        statusBarHeight = dp25
                    }
                    // Adding to the existing value assumes the container has a fixed pixel height
                    // rather than a MATCH_PARENT or WRAP_CONTENT constant.
                    layoutParams.height = height + statusBarHeight
                    titleBarView.layoutParams = layoutParams
                    titleBarView.requestLayout() // 使这些设置生效
                }

                setContentView(relativeLayout)
            }

            else -> {}
        }
    }

    open fun getTitleText(): String {
        return ""
    }

    open fun getTitleBarMode(): Int {
        return 2
    }

    /**
     * 点击顶部右侧的菜单按钮触发，子类实现
     */
    open fun onIconMenuClick(v: View) {}

    /**
     * Returning false here means the parent never attaches its helper, so showLoadingState and
     * showRetryState do nothing in title activities.
     */
    final override fun isStateLayoutEnabled(): Boolean {
        return false
    }

}
