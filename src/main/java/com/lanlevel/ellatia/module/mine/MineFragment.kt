/*
 * Builds the "mine" tab. onVisible reports a tab show to AnalyticsManage. In onViewCreated, the
 * fragment creates the WX API with an app id from prefs and stores it in AdSettings.wxApi, where
 * the avatar's login click later reads it. It then moves the header below the status bar, loads
 * the avatar and shows a guest ID. Finally it wires rows that open SettingActivity or
 * AboutActivity.
 */
package com.lanlevel.ellatia.module.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.galbeza.ellatia.R
import com.galbeza.ellatia.databinding.FramentMineBinding
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.base.fragment.BaseVBFragment
import com.lanlevel.ellatia.station.AnalyticsManage
import com.lanlevel.ellatia.util.AdSettings
import com.lanlevel.ellatia.util.AppConfig
import com.lanlevel.ellatia.util.CommonUtils
import com.lanlevel.ellatia.util.PrefsHolder
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import util.image.ImageLoader

class MineFragment : BaseVBFragment<FramentMineBinding>() {

    override fun onVisible() {
        AnalyticsManage.tabShow(MyApplication.getAppContext(),5,null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefs = PrefsHolder.prefs!!
        var context = context
        if (context != null) {
            // The third argument, true, asks WXAPIFactory to check the app signature; the same
            // prefs key is read again when registering.
            val wxApi = WXAPIFactory.createWXAPI(context, prefs.getString("WX_APP_ID","YOUR_WX_APP_ID"), true)
            AdSettings.wxApi = wxApi
            AdSettings.wxApi!!.registerApp(prefs.getString("WX_APP_ID","YOUR_WX_APP_ID"))
            val divider = getBinding().dividerView
            val params = divider.getLayoutParams()
            // The status bar height is added to the divider's existing height; for example, 50 px
            // plus a 72 px status bar gives 122 px.
            params.height = params.height + AppConfig.statusBarHeight(context)
            divider.layoutParams = params
            divider.requestLayout()
            // Converts 144 dp to pixels with rounding: at density 3, 144 × 3 + 0.5 = 432.5, which
            // truncates to 432.
            val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (144f * context.resources.displayMetrics.density + 0.5f).toInt())
            // The top margin equals the status bar height, so the list begins just below the
            // status bar.
            layoutParams.setMargins(0,AppConfig.statusBarHeight(context),0,0)
            getBinding().listLayout.layoutParams = layoutParams
        }


        ImageLoader.getInstance().display(context,getBinding().manageUserAvatar,prefs.getString("defaultAvatar","https://source.drama.example/imgs/default_avatar.png"),0,R.drawable.head_default_icon)
        val nameText = getBinding().nameText;
        // Without a stored account_id, the fallback keeps the millisecond clock from its seventh
        // digit on, so a 13-digit value yields 7 digits; it is not saved, so the fallback changes
        // on each call.
        nameText.setText("游客ID："+prefs.getString("account_id",System.currentTimeMillis().toString().substring(6)))

        //设置
        CommonUtils.onViewClickDebounced(getBinding().rlSetting) {
            // context?.let skips the launch if the fragment has no context when the tap arrives.
            this@MineFragment.context?.let { it1 -> SettingActivity.Launcher.start(it1) }
        }

        //联系我们
        CommonUtils.onViewClickDebounced(getBinding().contactUs) {
            this@MineFragment.context?.let { it1 -> SettingActivity.Launcher.start(it1) }
        }

        //帮助反馈
        CommonUtils.onViewClickDebounced(getBinding().helpFeedback) {
            this@MineFragment.context?.let { it1 -> SettingActivity.Launcher.start(it1) }
        }

        //关于页面
        CommonUtils.onViewClickDebounced(getBinding().aboutUs) {
            this@MineFragment.context?.let {
                val intent = Intent(it, AboutActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.startActivity(intent)
            }
        }
        //登录
        CommonUtils.onViewClickDebounced(getBinding().manageUserAvatar) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "none"
            // The request needs AdSettings.wxApi, which is only assigned above when context was
            // non-null in onViewCreated.
            AdSettings.wxApi!!.sendReq(req)
        }
    }
}
