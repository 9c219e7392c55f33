/*
 * Gives three extension names to one behaviour: each passes its view and listener unchanged to
 * CommonUtils.onViewClickDebounced.
 */
package com.lanlevel.ellatia.util

import android.view.View

/** The names the screens use for CommonUtils.onViewClickDebounced. */
fun View.onViewClickDebounced(listener: (View) -> Unit) = CommonUtils.onViewClickDebounced(this, listener)

fun View.onClickDebounced(listener: (View) -> Unit) = CommonUtils.onViewClickDebounced(this, listener)

fun View.onClickWithDebounce(listener: (View) -> Unit) = CommonUtils.onViewClickDebounced(this, listener)
