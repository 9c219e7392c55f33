/*
 * A clickable text span that runs its given action when tapped and draws in the link color with no
 * underline.
 */
package com.lanlevel.ellatia.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ActionClickableSpan(@JvmField val action: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        action()
    }
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor // 显示链接色
        ds.isUnderlineText = false // 去掉下划线
    }
}
