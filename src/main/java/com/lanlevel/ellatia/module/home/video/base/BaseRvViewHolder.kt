package com.lanlevel.ellatia.module.home.video.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of a BaseRvAdapter row. */
open class BaseRvViewHolder(view: View) : RecyclerView.ViewHolder(view)
