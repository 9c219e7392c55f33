/*
 * Handles a tap on a row's follow control. An ellatia not yet held in the Ref is inserted into the
 * local database as followed. An unfollowed one is switched to followed. A followed one opens a
 * confirmation dialog whose CollectDialogCallback does the unfollow. Each follow path saves
 * locally first, then updates the icon, label and count views, then calls CollectModel.follow and
 * shows a toast.
 */
package classify

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lanlevel.ellatia.R
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.base.widget.TypefaceTextView
import com.lanlevel.ellatia.module.classify.adapter.CommAssAdapter
import com.lanlevel.ellatia.module.dialog.CancelCollectionDialog
import com.lanlevel.ellatia.module.home.video.collect.CollectModel
import com.lanlevel.ellatia.network.response.Block
import com.lanlevel.ellatia.network.response.Ellatia
import com.lanlevel.ellatia.util.AdSettings
import com.lanlevel.ellatia.util.ToastUtils
import app.ellatia.dao.EllatiaDbHolder
import kotlin.jvm.internal.Ref

/**
 * The Ref holders are shared with the row binding code, so updates here, including the ellatia
 * stored after an insert, are seen by that row and by the dialog callback.
 */
class CollectClickListener(private val adapter: CommAssAdapter, private val block: Block, private var ellatiaRef: Ref.ObjectRef<Ellatia?>, private var titleView: Ref.ObjectRef<TypefaceTextView?>, private var countView: Ref.ObjectRef<TypefaceTextView?>): View.OnClickListener {
    override fun onClick(p0: View?) {
        // Any exception inside, for example from a !! on an empty view Ref or from the activity
        // cast, is captured and dropped, so the steps after the throwing line do not run.
        runCatching {
            ellatiaRef.element?.let {
                // Only 0 counts as not followed; any other value takes the dialog branch.
                if(it.isFollowing == 0){
                    it.isFollowing = 1
                    EllatiaDbHolder.dao.update(it)
                    var icon = adapter.context.resources.getDrawable(R.mipmap.ic_video_mark_select)
                    // setCompoundDrawables draws with the bounds given, so the icon is sized to 17
                    // dp, rounded: at density 2.0, 17*2+0.5 = 34.5 becomes 34 px.
                    icon.setBounds(0, 0, (17 * MyApplication.getAppContext().resources.displayMetrics.density + 0.5f).toInt(), (17 * MyApplication.getAppContext().resources.displayMetrics.density + 0.5f).toInt())
                    titleView.element!!.setCompoundDrawables(icon, null, null, null);
                    titleView.element!!.text = adapter.context.getString(R.string.投弹_已收藏)
                    // The count comes from block.ellatia, not from the stored ellatia, and is not
                    // incremented here.
                    countView.element!!.text = AdSettings.formatCount(block.ellatia.followers) + "人在追"
                    // Sends the id and the new state, 1.
                    CollectModel.instance.follow(it.id, it.isFollowing)
                    ToastUtils.showShort(adapter.context.resources.getString(R.string.successful_collection))
                }else{
                    // Already followed: ask before removing it from the collection
                    var title = adapter.context.getString(R.string.已收藏_标题)
                    var content = adapter.context.getString(R.string.已收藏_内容)
                    var leftBtn = adapter.context.getString(R.string.已收藏_取消)
                    var rightBtn = adapter.context.getString(R.string.已收藏_确定)
                    // The callback gets the same Refs, so confirming the dialog updates this row's
                    // views and stored ellatia.
                    var actionListener = CollectDialogCallback(adapter, block, ellatiaRef, titleView, countView)
                    var cancelCollectionDialog = CancelCollectionDialog()
                    var paras = Bundle().apply {
                        this.putString("dialog_title",title)
                        this.putString("dialog_content",content)
                        this.putString("dialog_left_btn",leftBtn)
                        this.putString("dialog_right_btn",rightBtn)
                        this.putString("dialog_single_btn",null)
                        this.putBoolean("dialog_cancelable",true)
                        this.putBoolean("dialog_cancel_touch_outside",true)
                    }
                    cancelCollectionDialog.setArguments(paras)
                    cancelCollectionDialog.callback = actionListener
                    // adapter.context must be a FragmentActivity here; otherwise the cast throws.
                    cancelCollectionDialog.show(adapter.context as FragmentActivity, "")
                }
            } ?: run {
                // Not stored locally yet: save the ellatia as followed
                block.ellatia.isFollowing = 1
                EllatiaDbHolder.dao.insert(block.ellatia)
                // The row is read back after the insert, falling back to block.ellatia if the
                // lookup gives null; holding it in the shared Ref sends the next tap to the stored
                // branch.
                ellatiaRef.element = EllatiaDbHolder.dao.getEllatia(block.ellatia.id) ?: block.ellatia
                var icon = adapter.context.resources.getDrawable(R.mipmap.ic_video_mark_select)
                icon.setBounds(0, 0, (17 * MyApplication.getAppContext().resources.displayMetrics.density + 0.5f).toInt(), (17 * MyApplication.getAppContext().resources.displayMetrics.density + 0.5f).toInt())
                titleView.element!!.setCompoundDrawables(icon, null, null, null);
                titleView.element!!.text = adapter.context.getString(R.string.投弹_已收藏)
                countView.element!!.text = AdSettings.formatCount(block.ellatia.followers) + "人在追"
                CollectModel.instance.follow(block.ellatia.id, block.ellatia.isFollowing)
                ToastUtils.showShort(adapter.context.resources.getString(R.string.successful_collection))
            }

        }
    }
}
