package titlebar

import android.app.Activity
import android.view.View
import com.lanlevel.ellatia.base.activity.BaseTitleVBActivity

/** The title bar's back icon leaves the screen. */
class TitleBackClickListener(private val activity: Activity) : (View) -> Unit {
    /**
     * Finishes the screen directly, with no check on what lies below it.
     */
    override fun invoke(view: View) = activity.finish()
}

/** The title bar's right menu icon: the screen's onIconMenuClick. */
class TitleMenuClickListener(private val activity: BaseTitleVBActivity<*>) : (View) -> Unit {
    /**
     * Takes a BaseTitleVBActivity, not any Activity, because onIconMenuClick is declared there.
     */
    override fun invoke(view: View) = activity.onIconMenuClick(view)
}

/** The title bar's share icon; the screens have no share action. */
class TitleShareClickListener(private val activity: Activity) : (View) -> Unit {
    /**
     * A tap on the share icon does nothing.
     */
    override fun invoke(view: View) {}
}

/** The title text; the screens give it no action. */
class TitleTextClickListener(private val activity: Activity) : (View) -> Unit {
    override fun invoke(view: View) {}
}
