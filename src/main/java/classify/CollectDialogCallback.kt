package classify

import com.lanlevel.ellatia.R
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.base.widget.TypefaceTextView
import com.lanlevel.ellatia.module.classify.adapter.CommAssAdapter
import com.lanlevel.ellatia.module.dialog.CancelCollectionDialog
import com.lanlevel.ellatia.module.home.video.collect.CollectModel
import com.lanlevel.ellatia.network.response.Block
import com.lanlevel.ellatia.network.response.Ellatia
import com.lanlevel.ellatia.util.AdSettings
import app.ellatia.dao.EllatiaDbHolder
import kotlin.jvm.internal.Ref

/** CollectModel is an object: instance is the object itself. */

/**
 * Only the right button acts; left, single and cancel leave the follow state unchanged.
 */
class CollectDialogCallback(private val adapter: CommAssAdapter, private val block: Block, private var ellatiaRef: Ref.ObjectRef<Ellatia?>, private var titleView: Ref.ObjectRef<TypefaceTextView?>,private var countView: Ref.ObjectRef<TypefaceTextView?>): CancelCollectionDialog.ActionListener {
    override fun onSingleClick() {
    }

    override fun onLeftClick() {
    }

    // Confirmed: remove the ellatia from the collection
    override fun onRightClick() {
        // Throws if the Ref is empty; the dialog is shown only from the branch where the Ref
        // already held a ellatia.
        val ellatia = ellatiaRef.element!!
        ellatia.isFollowing = 0
        EllatiaDbHolder.dao.update(ellatia)
        var icon = adapter.context.resources.getDrawable(R.mipmap.ic_mark_default)
        // Same 17dp icon sizing as when following, e.g. density 3.0 gives 51.5, truncated to 51
        // px.
        icon.setBounds(0, 0, (17 * MyApplication.getAppContext().resources.displayMetrics.density + 0.5f).toInt(), (17 * MyApplication.getAppContext().resources.displayMetrics.density + 0.5f).toInt())
        titleView.element!!.setCompoundDrawables(icon, null, null, null);
        titleView.element!!.text = "追"
        // The count again comes from block.ellatia and is not decremented here.
        countView.element!!.text = AdSettings.formatCount(block.ellatia.followers) + "人在追"
        CollectModel.instance.follow(ellatia.id, ellatia.isFollowing)
    }

    override fun onCancel() {
    }
}
