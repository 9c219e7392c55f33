/*
 * Pager tab title whose text size moves between 16 and 20 as the tab is entered or left, and which
 * draws its own text horizontally centred. onDraw relies on textBounds filled by onMeasure, so it
 * stays empty until a measure pass; onMeasure also moves the pivot to bottom-centre when the size
 * changes.
 */
package com.lanlevel.ellatia.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import com.lanlevel.ellatia.app.MyApplication
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MainFrameTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    private val textBounds = Rect()
    private var lastWidth = -1
    private var lastHeight = -1

    init {
        this.setSingleLine()
        this.includeFontPadding = false
        // 8dp 转 px
        val padding = (MyApplication.getAppContext().resources.displayMetrics.density * 8F + 0.5F).toInt()
        setPadding(padding, 0, padding, 0)
    }

    override fun onEnter(index: Int,
                         totalTabCount: Int,
                         enterPercent: Float,
                         leftToRight: Boolean) {
        super.onEnter(index, totalTabCount, enterPercent, leftToRight)
        // Linear from 16 at 0 to 19.4 at 0.85, then snaps to 20; enterPercent 0.5 gives 18.
        textSize = if (enterPercent >= 0.85f) 20f else enterPercent * 4 + 16
    }

    override fun onLeave(index: Int,
                         totalTabCount: Int,
                         leavePercent: Float,
                         leftToRight: Boolean) {
        super.onLeave(index, totalTabCount, leavePercent, leftToRight)
        // Mirror of onEnter: leavePercent 0.5 gives 18, and from 0.85 it snaps to 16 instead of
        // 16.6.
        textSize = if (leavePercent >= 0.85f) 16f else -leavePercent * 4 + 20
    }

    override fun onDraw(canvas: Canvas) {

        val labelText = text.toString()

        paint.color = currentTextColor
        paint.isAntiAlias = true
        // Integer division halves first: bottom 100, bounds top -30, height 41 gives 100 - 60 + 30
        // = 70.
        val baseline = (bottom - textBounds.height() / 2 * 3 - textBounds.top).toFloat()
        canvas.drawText(labelText,  ((width / 2) - (textBounds.width() / 2)).toFloat(), baseline, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        paint.getTextBounds(text.toString(), 0, text.length, textBounds)
        val width = measuredWidth
        val height = measuredHeight
        // Pivot changes only when the measured size does, anchoring any scaling at bottom-centre.
        if (lastWidth != width || lastHeight != height) {
            lastWidth = width
            lastHeight = height
            pivotX = (lastWidth / 2).toFloat()
            pivotY = lastHeight.toFloat()
        }
    }
}
