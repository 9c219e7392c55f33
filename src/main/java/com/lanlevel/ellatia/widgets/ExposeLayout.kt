/*
 * FrameLayout that exposes two exposure callbacks and a ratio threshold (0.75 by default) as
 * public fields, and keeps an ExposeDrawListener built with this layout registered on the view
 * tree observer only while attached to a window.
 */
package com.lanlevel.ellatia.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import ui.expose.ExposeDrawListener

class ExposeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = defaultFlags,
) : FrameLayout(context, attrs, defStyle) {
    companion object {
        const val defaultFlags = 0
    }

    @JvmField
    var exposeCallback: (() -> Unit)? = null
    @JvmField
    var normalExposeCallback: (() -> Unit)? = null

    @JvmField
    var exposeRatio: Float = 0.75f

    /**
     * Lazy and held once, so the same instance is what gets added and later removed.
     */
    private val onDrawListener: ViewTreeObserver.OnDrawListener by lazy {
        ExposeDrawListener(this)
    }

    fun setExposeCallbacks(expose: (() -> Unit)?, onNormalExpose: () -> Unit) {
        this.exposeCallback = expose
        this.normalExposeCallback = onNormalExpose
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding keeps a repeated attach from registering the listener twice.
        viewTreeObserver.removeOnDrawListener(onDrawListener)
        viewTreeObserver.addOnDrawListener(onDrawListener)
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnDrawListener(onDrawListener)
    }
}
