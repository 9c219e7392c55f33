/*
 * Tests the WeChat sign-in round trip with the real WeChat SDK. installWeChat registers
 * com.tencent.mm with the signature the SDK checks, so tapping the avatar on the mine tab starts
 * an auth request activity in that package. weChatAnswer builds the reply intent WeChat would send
 * back. Launching WXEntryActivity with that reply must finish the activity and start the token
 * fetch. The fetched body is not read from the screen: handedBody takes it from the message the
 * token thread queued for the activity's auth handler.
 */
package com.lanlevel.ellatia.wxapi

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.galbeza.ellatia.R
import com.galbeza.ellatia.TestApp
import com.lanlevel.ellatia.module.home.MainActivity
import com.lanlevel.ellatia.module.home.MainTabs
import com.lanlevel.ellatia.module.mine.MineFragment
import com.lanlevel.ellatia.util.PrefsHolder
import com.tencent.mm.opensdk.channel.a.b as WeChatChecksum
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** WeChat sign-in: the mine tab's avatar asks WeChat (the real SDK); WeChat's answer to WXEntryActivity fetches the token. */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    @Before
    fun setUp() = TestApp.reset()

    /** WeChat as installed on a phone: its package, signed with its (public) certificate the SDK checks. */
    private fun installWeChat() = shadowOf(TestApp.context.packageManager).installPackage(PackageInfo().apply {
        packageName = "com.tencent.mm"
        signatures = arrayOf(Signature(WECHAT_CERT))
    })

    /** WeChat's part: the auth answer intent it sends back to the app's WXEntryActivity (SDK extras and checksum). */
    private fun weChatAnswer(code: String): Intent {
        // The SDK's own Resp writes the code into the bundle, so the extras have exactly the
        // layout WXEntryActivity parses.
        val resp = Bundle().also { SendAuth.Resp().apply { this.code = code }.toBundle(it) }
        // The checksum below is computed over this content, the SDK version and the package, so
        // all three must match the extras that carry them.
        val content = "weixin://sendresp?appid=wx_local_app"
        return Intent(TestApp.context, WXEntryActivity::class.java).putExtras(resp)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", SDK_VERSION)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", WeChatChecksum.a(content, SDK_VERSION, "com.tencent.mm"))
    }

    /** The body AccessTokenThread handed to the handler (still queued on the main looper). */
    private fun handedBody(handler: Handler): String {
        // AccessTokenThread runs off the main thread, so this polls for up to 60 seconds until a
        // message with what 1 is queued for the handler.
        val end = System.currentTimeMillis() + 60_000
        while (!handler.hasMessages(1) && System.currentTimeMillis() < end) Thread.sleep(20)
        // The main looper is not idled here, so the message is still queued; this walks the
        // queue's private list (mMessages, then each next) to the first message that targets the
        // handler. The !! fails if no such message arrived or it has no "result".
        var m = ReflectionHelpers.getField<Message?>(Looper.getMainLooper().queue, "mMessages")
        while (m != null && m.target !== handler) m = ReflectionHelpers.getField(m, "next")
        return m!!.data.getString("result")!!
    }

    @Test
    fun avatarTapAsksWeChatAndItsAnswerFetchesTheAccessToken() {
        TestApp.loadConfig()
        // Stores 1000002 under update_type, as the declining test does, so the update dialog does
        // not appear over the main screen.
        PrefsHolder.put("update_type", 1000002L, false)
        installWeChat()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val mine = MainTabs.open<MineFragment>(main, R.id.navigation_profile, 3)

        mine.binding.manageUserAvatar.performClick()
        // Runs the work the tap posted, so the auth request has been started before the test looks
        // for it.
        shadowOf(Looper.getMainLooper()).idle()
        val app = shadowOf(TestApp.context as android.app.Application)
        // Drains started activities until one targets WeChat's package; other starts are skipped,
        // and first throws if none does.
        val request = generateSequence { app.nextStartedActivity }.first { it.component?.packageName == "com.tencent.mm" }
        assertEquals("snsapi_userinfo", request.getStringExtra("_wxapi_sendauth_req_scope"))

        // create() is enough here: the activity handles the answer and finishes during onCreate.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, weChatAnswer("c0de")).create().get()
        assertTrue(entry.isFinishing)
        val token = JSONObject(handedBody(entry.authHandler))
        // The test server derives both values from the code, so "c0de" gives local_at_c0de and
        // openid_c0de.
        assertEquals("local_at_c0de", token.getString("access_token"))
        assertEquals("openid_c0de", token.getString("openid"))
    }

    companion object {
        const val SDK_VERSION = 638067200
        /**
         * The certificate is given as hex text, the form the Signature(String) constructor takes.
         */
        const val WECHAT_CERT =
            "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b3009060355040613023836" +
            "31123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c" +
            "54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a30380603" +
            "55040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e74204365" +
            "6e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d343130313131313433" +
            "3933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713" +
            "085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e292043" +
            "6f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f752052657365617263" +
            "6820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a" +
            "864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d6" +
            "0cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8ba" +
            "d12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e9302" +
            "03010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce5458" +
            "42d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9" +
            "d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b8914" +
            "99"
    }
}
