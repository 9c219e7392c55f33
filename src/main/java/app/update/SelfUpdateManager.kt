/*
 * Keeps the latest self-update response, saves it to shared preferences and shows a
 * ForceUpdateDialog backed by one cached ForceUpdateManager. dealUpdateData copies the response
 * into fields and hands off to saveAndShowUpdate. That method skips everything when md5 or url is
 * empty or updateType is 3. Otherwise it saves the fields, calls the callback and, for types 1 and
 * 2, shows the dialog. In both paths onFinished runs before any dialog appears.
 */
package app.update

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.download.listener.UpdateCallback
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.network.response.SelfUpdateResp
import com.lanlevel.ellatia.updateself.view.ForceUpdateDialog
import com.lanlevel.ellatia.util.PrefsHolder
import kotlin.jvm.internal.Intrinsics

class SelfUpdateManager {
    var title: String? = null
    var content: String? = null
    var versionCode: Long = 0L
    var versionName: String? = null
    var url: String? = null
    var md5: String? = null
    var size: Long = 0L

    val tag = javaClass.simpleName + " : "
    /**
     * Nothing in this class reassigns it, so the default 2 sends a valid response down the
     * save-and-show path.
     */
    var updateType = 2
    var context: Context? = null
    var forceUpdateManager: ForceUpdateManager? = null

    init {
        context = MyApplication.getAppContext()
    }

    companion object {
        var instance: SelfUpdateManager? = null
    }

    /** The update manager (its dialog and listener), under the name SettingActivity reads. */
    val updateDialog: ForceUpdateManager?
        get() = forceUpdateManager

    /**
     * 处理自身更新的数据
     */
    fun dealUpdateData(
        mActivity: FragmentActivity,
        selfUpdateResp: SelfUpdateResp,
        callback: UpdateCallback
    ) {
        title = selfUpdateResp.title
        content = selfUpdateResp.content
        versionCode = selfUpdateResp.ver
        versionName = selfUpdateResp.verName
        url = selfUpdateResp.fileUrl
        md5 = selfUpdateResp.md5
        size = selfUpdateResp.totalSize

        // All fields are overwritten before the save, so a new response replaces every stored
        // value instead of merging with the old one.
        saveAndShowUpdate(mActivity, callback)

    }

    /**
     * 处理强制更新返回的数据
     */
    private fun saveAndShowUpdate(mActivity: FragmentActivity, callback: UpdateCallback) {
        // updateType 为 3 时不处理升级
        if (TextUtils.isEmpty(md5) || TextUtils.isEmpty(url) || 3 == updateType) {
            if (TextUtils.isEmpty(md5)) {
                Intrinsics.checkNotNull(tag + "dealSelfUpdateData mMd5 == null")
            } else {
                Intrinsics.checkNotNull(tag + "dealSelfUpdateData mDownloadUrl == null mType: " + updateType)
            }
            // Callers carry on the same way whether or not an update was recorded, since
            // onFinished also runs on the saving path below.
            callback.onFinished()
            return
        }
        //  5 保存升级数据信息到本地，供升级界面或通知栏使用
        MyApplication.getAppContext()
        val editor: SharedPreferences.Editor = PrefsHolder.prefs!!.edit()
        // A null or empty value is stored as an empty string, so for example a null title is saved
        // as "" and the key is still written.
        editor.putString("title", if (TextUtils.isEmpty(title)) "" else title)
        editor.putString("content", if (TextUtils.isEmpty(content)) "" else content)
        editor.putLong("versionCode", versionCode)
        editor.putString("versionName", if (TextUtils.isEmpty(versionName)) "" else versionName)
        editor.putInt("policy", updateType)
        editor.putString("url", if (TextUtils.isEmpty(url)) "" else url)
        editor.putString("md5", if (TextUtils.isEmpty(md5)) "" else md5)
        editor.putLong("size", size)
        // commit writes synchronously, so the saved values are in place before the callback below
        // runs.
        editor.commit()
        //  6 完成处理，执行回调去做下一步动作
        callback.onFinished()
        Intrinsics.checkNotNull(tag + "saveAndShowUpdate mType = " + updateType)

        //7 处理升级方案
        when (updateType) {
            // Types 1 and 2 take the same path; any other value saves the data without showing a
            // dialog.
            1 -> showUpdateDialog(mActivity)
            2 -> showUpdateDialog(mActivity)
        }
    }

    /**
     * 显示升级提示框
     */
    fun showUpdateDialog(mActivity: FragmentActivity) {
        //1 检查条件
        if (TextUtils.isEmpty(url)) {
            Intrinsics.checkNotNull(tag + "showUpdateTip updateType==2 || mDownloadUrl ==null")
            return
        }
        try {
            //2 下载校验模块初始化
            val updateInfo = SelfUpdateInfoProvider.getSelfUpdateInfo()
            // Only the first successful call builds a manager and dialog; while forceUpdateManager
            // is set, later calls show nothing, even when the update info is newer.
            if (context != null && forceUpdateManager == null) {
                val manager = ForceUpdateManager(mActivity, updateInfo)
                forceUpdateManager = manager
                manager.activity?.let {
                    val info = manager.updateInfo
                    if (info != null) {
                        val applicationContext = it.applicationContext
                        // The dialog and manager are wired both ways: the dialog gets the manager
                        // as its listener, and the manager keeps the dialog so failure callbacks
                        // can reach it.
                        val dialog = ForceUpdateDialog()
                        dialog.appContext = applicationContext
                        dialog.updateInfo = info
                        dialog.listener = manager
                        manager.dialog = dialog
                    }
                    manager.dialog?.show(it)
                }
            }
        } catch (ex: Exception) {
            Intrinsics.checkNotNull(tag + "showSelfTipDialog Exception : " + ex.message)
        }
    }
}
