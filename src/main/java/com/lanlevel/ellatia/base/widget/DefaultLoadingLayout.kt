/*
 * Builds a vertical, centred LinearLayout holding one square ImageView that ImageLoader fills with
 * a loading drawable. All setup happens in init; the overridden lifecycle and visibility methods
 * only pass through to the superclass.
 */
package com.lanlevel.ellatia.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.galbeza.ellatia.R
import util.image.ImageLoader

class DefaultLoadingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs) {
    private var messageTv: TextView? = null
    private val loadingImage =
        ImageView(context)

    init {
        messageTv = TextView(context)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // 72 dp converted to pixels with rounding: at density 3.0 this is 72 * 3.0 + 0.5 = 216.5,
        // truncated to 216 px, used for both width and height.
        val dimension: Float = 72.0f
        val scale = context.resources.displayMetrics.density
        params.width = (dimension * scale + 0.5f).toInt()
        params.height = (dimension * scale + 0.5f).toInt()
        loadingImage.layoutParams = params
        addView(loadingImage)
        // Any exception from ImageLoader is swallowed, so the layout is still built and the image
        // may stay empty.
        try {
            ImageLoader.getInstance()
                .displayResource(context, loadingImage, R.drawable.icon_loading_anim, R.drawable.loading_j)
        } catch (e: Exception) {
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }

}
