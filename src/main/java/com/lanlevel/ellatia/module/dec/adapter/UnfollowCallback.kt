/*
 * Carries out an unfollow once the user confirms it in the detail screen's dialog. The right
 * button clears the follow flag, saves the drama's record, resets the page's icon and reports the
 * change through CollectModel; the other buttons do nothing.
 */
package com.lanlevel.ellatia.module.dec.adapter

import com.galbeza.ellatia.R
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity
import com.lanlevel.ellatia.module.dialog.CancelCollectionDialog
import com.lanlevel.ellatia.module.home.video.collect.CollectModel
import com.lanlevel.ellatia.network.response.Ellatia

/** The detail screen's unfollow, once the user confirms it in CancelCollectionDialog. */
class UnfollowCallback(
    private val adapter: VideoDecAdapter,
    private val ellatia: Ellatia,
    private val holder: VideoDecAdapter.VideoViewHolder,
) : CancelCollectionDialog.ActionListener {
    override fun onSingleClick() {
    }

    override fun onLeftClick() {
    }

    override fun onRightClick() {
        // Clears the flag on both the adapter's drama and this one, so later binds and the saved
        // record agree even when they are separate objects.
        adapter.ellatia?.isFollowing = 0
        ellatia.isFollowing = 0
        PlaylatVideoDecActivity.saveRecord(ellatia)
        holder.followIcon.setImageResource(R.mipmap.ic_mark_default)
        CollectModel.follow(ellatia.id, 0)
    }

    override fun onCancel() {
    }
}
