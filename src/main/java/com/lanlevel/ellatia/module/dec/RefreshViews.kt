package com.lanlevel.ellatia.module.dec

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

/** The lists' pull-to-refresh header and load-more footer: SmartRefreshLayout's classic ones. */
class DefaultHeader(context: Context) : ClassicsHeader(context)

/**
 * The load-more footer that goes with DefaultHeader: SmartRefreshLayout's classic footer,
 * unchanged.
 */
class DefaultFooter(context: Context) : ClassicsFooter(context)
