/*
 * Loads the banner, interstitial and native ads for the video detail screen, sends request,
 * success and failure events to AnalyticsManage, and fills unlock-dialog views from a native
 * response. Zone ids and keys live in public fields filled by BannerConfigCallback and
 * InterstitialConfigCallback. The banner waits for its keys, while prepareAds requests the
 * interstitial keys and loads at once. Each load resolves the SDK from AdSdkState and creates SDK
 * objects only when that gives 1 and AppConfig.sdkInitialized is set. The companion functions use
 * only their arguments.
 */
package app.ads

import app.nativead.BannerHolder as BannerAdHolder
import app.nativead.BannerAdListener as BannerViewListener
import app.nativead.InterstitialAdHolder
import app.nativead.InterstitialAdListener as InterstitialListener
import app.nativead.NativeAdHolder
import app.nativead.NativeAdListener
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import callback.BannerAdCallback
import callback.NativeAdCallback
import com.anythink.banner.api.ATBannerView
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.nativead.api.ATNative
import com.lanlevel.ellatia.R
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity
import com.lanlevel.ellatia.network.response.Ellatia
import com.lanlevel.ellatia.station.AnalyticsManage
import com.lanlevel.ellatia.util.AppConfig
import com.lanlevel.ellatia.util.PrefsHolder
import com.lanlevel.ellatia.util.onClickDebounced
import com.google.exoplayer.ui.StyledPlayerView
import com.qq.e.comm.managers.setting.GlobalSetting
import dialog.DialogItem
import enums.EnumUtil
import util.image.ImageLoader
import app.ads.AdInfoData
import app.ads.AdResponse
import sdk.AdSdkState

class VideoDecAdManager {

    /**
     * Set only by the native callback's onAdLoaded; a failed or empty load leaves the earlier
     * value in place.
     */
    var nativeAd: AdResponse? = null;

    /**
     * These start as empty strings; loadBannerAdWhenReady treats an empty or null bannerAdId as
     * keys not yet fetched.
     */
    var bannerAdId: String? = ""
    var bannerAdKey: String? = ""
    var interstitialAdId: String? = ""
    var interstitialAdKey: String? = ""
    /**
     * Reassigned by each loadBannerAd that passes the enabled check and by each
     * loadInterstitialAd; null unless the SDK branch built a holder.
     */
    var banner: BannerAdHolder? = null
    var interstitial: InterstitialAdHolder? = null
    /**
     * Base for the native failure's elapsed time; loadNativeAd resets it, and the failure callback
     * reads it with !!.
     */
    var nativeRequestTime: Long? = System.currentTimeMillis();

    /**
     * Bridges banner SDK events to analytics and the placeholder image, which is shown on failure
     * or a pending refresh and hidden once a banner loads or shows. startTime is fixed per
     * listener.
     */
    private class BannerAdListener(
        private val adBackground: ImageView,
        private val context: Context,
        private val ellatiaId: Int?,
        private val owner: VideoDecAdManager,
        private val startTime: Long,
        private val container: ViewGroup,
    ) :
        BannerAdCallback {
        override fun onAdFailed(errorMsg: String) {
            adBackground.visibility = View.VISIBLE
            val ctx = MyApplication.ApplicationContextHolder.getAppContext()
            val prefs = PrefsHolder.prefs!!
            // Zone and key are read from the owner when the failure fires; the placement comes
            // from the bottom_banner pref.
            AnalyticsManage.adRequestFail(
                ctx, ellatiaId,
                "3", owner.bannerAdId,
                prefs.getString("bottom_banner", "BANNER_PLACEMENT_ID"),
                owner.bannerAdKey, "3", "3",
                "3", errorMsg,
                (System.currentTimeMillis() - startTime).toString(), null
            )
        }

        override fun onAdClicked(ai: AdInfoData) {
            val ctx = MyApplication.ApplicationContextHolder.getAppContext()
            AnalyticsManage.adVideoClick(
                ctx, ellatiaId,
                "3",
                owner.bannerAdId,
                ai.adId,
                ai.adPlacement,
                "3",
                "3",
                "3",
                "${ai.adFormat}",
                ai.duration.toString(), null
            )
        }

        override fun onAdLoaded(ai: AdInfoData) {
            adBackground.visibility = View.GONE
            AnalyticsManage.adRequestSucceed(
                context, ellatiaId,
                "3", owner.bannerAdId, "", "",
                "3", "3",
                "3", "", "",
                (System.currentTimeMillis() - startTime).toString(), null
            )
        }

        override fun onAdShowFailed(errorMsg: String) {
        }

        override fun onAdShown(ai: AdInfoData) {
            adBackground.visibility = View.GONE
            AnalyticsManage.adVideoPlay(
                MyApplication.ApplicationContextHolder.getAppContext(), ai.adSource, ellatiaId,
                "3", owner.bannerAdId, ai.adId,
                ai.adPlacement,
                "3", "3",
                "3",
                "${ai.adFormat}", ai.duration.toString(), null
            )
        }

        /**
         * Sends the same play event as onAdShown, so a banner that is both shown and played yields
         * two events.
         */
        override fun onAdPlayed(ai: AdInfoData) {
            adBackground.visibility = View.GONE
            AnalyticsManage.adVideoPlay(
                MyApplication.ApplicationContextHolder.getAppContext(), ai.adSource, ellatiaId,
                "3", owner.bannerAdId, ai.adId,
                ai.adPlacement,
                "3", "3",
                "3",
                "${ai.adFormat}", ai.duration.toString(), null
            )
        }

        /**
         * Shows the placeholder and posts a DecAdSetupTask with the same arguments after 15 * 3000
         * = 45,000 ms, on a Handler bound to the calling thread's Looper.
         */
        override fun onAdRefreshScheduled(ai: AdInfoData) {
            adBackground.visibility = View.VISIBLE
            Handler().postDelayed(
                DecAdSetupTask(
                    owner, context, ellatiaId, container, adBackground
                ), 15 * 3000L
            )
        }

    }

    /**
     * Requests one banner: checks the BannerEnabled switch, sends the request event, then builds
     * an ATBannerView as the only child of container and stores its holder in banner.
     */
    fun loadBannerAd(
        context: Context,
        ellatiaId: Int?, container: ViewGroup, adBackground: ImageView
    ) {
        val prefs = PrefsHolder.prefs!!
        val enabled = prefs.getString(
            "BannerEnabled",
            "1"
        );

        // Any stored value other than "1" stops here with no event and banner unchanged; a missing
        // key counts as enabled.
        if (enabled != "1") {
            return
        }
        val adRequestTime = System.currentTimeMillis();
        val ctx = MyApplication.ApplicationContextHolder.getAppContext()
        val prefs1 = PrefsHolder.prefs!!
        AnalyticsManage.adRequest(
            ctx, ellatiaId,
            "3", bannerAdId,
            prefs1.getString("bottom_banner", "BANNER_PLACEMENT_ID"),
            bannerAdKey, "3",
            "3",
            "3", null
        )

        val prefs2 = PrefsHolder.prefs!!
        // Same pref as the request event; toString() turns a null result into the text "null".
        val bannerId = prefs2.getString(
            "bottom_banner",
            "BANNER_PLACEMENT_ID"
        ).toString()

        val adListener = BannerAdListener(
            adBackground, context, ellatiaId, this, adRequestTime, container,
        )
        // -1 when no SDK type is set
        val sdkType = AdSdkState.sdkType;
        // Maps the SDK type through SdkTypeMap.indexes by its ordinal; only index 1 takes the SDK
        // path, and every other value, -1 included, reaches the failure branch.
        val sdk: Int = if (sdkType != 0) {
            AdSdkState.SdkTypeMap.indexes[EnumUtil.ordinal(sdkType)]
        } else -1

        banner = if (sdk == 1) {
            // With the SDK chosen but not initialized, banner becomes null and no failure event is
            // sent.
            if (AppConfig.sdkInitialized) {
                val holder = BannerAdHolder()
                try {
                    holder.bannerView = ATBannerView(context)
                    val mATBannerView = holder.bannerView
                    mATBannerView.setPlacementId(bannerId)
                    val dm = context.resources.displayMetrics
                    val width = dm.widthPixels
                    // Keeps a 320:50 ratio at full width: 1080 px gives 1080 / 6.4 = 168.75,
                    // truncated to 168.
                    val height = (width / (320 / 50f)).toInt()
                    mATBannerView.layoutParams = FrameLayout.LayoutParams(width, height)
                    // Clearing first keeps a single banner view in the container when this runs
                    // again.
                    container.removeAllViews()
                    container.addView(mATBannerView)
                    mATBannerView.setBannerAdListener(BannerViewListener(holder, adListener))
                    mATBannerView.loadAd()
                } catch (e: Exception) {
                    // Failures while building or loading take the failure path, yet the holder is
                    // still returned and stored in banner.
                    adListener.onAdFailed("$e")
                }
                holder
            } else null
        } else {
            adListener.onAdFailed("SDK not initialized!")
            null
        }
    }

    /**
     * Loads at once when bannerAdId is known; otherwise fetches the config and lets
     * BannerConfigCallback store the keys and start the load. The activity goes only to
     * fetchAdConfig.
     */
    fun loadBannerAdWhenReady(
        activity: PlaylatVideoDecActivity,
        context: PlaylatVideoDecActivity,
        ellatiaId: Int?, container: RelativeLayout, adBackground: ImageView
    ) {
        if (TextUtils.isEmpty(bannerAdId)) {
            AppConfig.fetchAdConfig(
                activity,
                "3",
                BannerConfigCallback(this, context, ellatiaId, container, adBackground)
            )
        } else {
            loadBannerAd(context, ellatiaId, container, adBackground)
        }
    }

    /**
     * Requests one interstitial for the Interstitial_ad_id placement; InterstitialAdCallback shows
     * it once loaded, reading the holder back through the interstitial field.
     */
    fun loadInterstitialAd(activity: PlaylatVideoDecActivity, ellatiaId: Int?) {
        val adRequestTime = System.currentTimeMillis();
        val ctx = MyApplication.ApplicationContextHolder.getAppContext()
        val prefs = PrefsHolder.prefs!!
        AnalyticsManage.adRequest(
            ctx, ellatiaId,
            "6", interstitialAdId,
            prefs.getString(
                "Interstitial_ad_id",
                "INTERSTITIAL_PLACEMENT_ID"
            ),
            interstitialAdKey, "4",
            "4",
            "3", null
        )

        val prefs2 = PrefsHolder.prefs!!
        val interstitialId = prefs2.getString(
            "Interstitial_ad_id",
            "INTERSTITIAL_PLACEMENT_ID"
        ).toString()

        val adListener = InterstitialAdCallback(
            this, activity, ellatiaId, adRequestTime,
        )
        val sdkType = AdSdkState.sdkType;
        val sdk: Int = if (sdkType != 0) {
            AdSdkState.SdkTypeMap.indexes[EnumUtil.ordinal(sdkType)]
        } else -1

        // Set up the interstitial ad
        interstitial = if (sdk == 1) {
            // With the SDK chosen but not initialized, interstitial becomes null and only the
            // request event has been sent.
            if (AppConfig.sdkInitialized) {
                val holder = InterstitialAdHolder(activity)
                holder.placementId = interstitialId
                // The holder is new on each call, so an ATInterstitial and its listener are
                // attached only if it comes without one.
                if (holder.interstitial == null) {
                    val atInterstitial = ATInterstitial(holder.activity, holder.placementId)
                    holder.interstitial = atInterstitial
                    atInterstitial.setAdListener(InterstitialListener(holder, adListener))
                }
                // load() starts before the holder is stored in the interstitial field, which
                // onAdLoaded reads to show the ad.
                holder.interstitial?.load()
                holder
            } else null
        } else {
            // Any SDK index other than 1 reports the failure through the callback, timed from this
            // call's request.
            adListener.reportInterstitialUnavailable()
            null
        }
    }

    /**
     * Requests one native ad, delivered through NativeAdListener into the nativeAd field; its
     * events carry empty zone and key strings and the Interstitial_ad_id pref as placement.
     */
    fun loadNativeAd(activity: Activity, ellatiaId: Int?) {
        val ctx = MyApplication.ApplicationContextHolder.getAppContext()
        val prefs = PrefsHolder.prefs!!
        AnalyticsManage.adRequest(
            ctx, ellatiaId,
            "4", "",
            prefs.getString(
                "Interstitial_ad_id",
                "INTERSTITIAL_PLACEMENT_ID"
            ),
            "", "3",
            "3",
            "3", null
        )
        // Set after the request event, and read by the callback only when a failure fires, so a
        // later call moves the base.
        nativeRequestTime = System.currentTimeMillis()
        val adListener = object : NativeAdCallback {
            // Keeps only the first response; an empty list or null first entry changes nothing.
            override fun onAdLoaded(eventList: ArrayList<AdResponse?>) {
                if (eventList.isEmpty()) return
                val adEvent = eventList.get(0) ?: return
                nativeAd = adEvent
            }

            // A null error message is replaced by the fixed code "10001".
            override fun onAdFailed(errorMsg: String?) {
                val ctx = MyApplication.ApplicationContextHolder.getAppContext()
                val prefs = PrefsHolder.prefs!!
                AnalyticsManage.adRequestFail(
                    ctx, ellatiaId,
                    "4", "",
                    prefs.getString(
                        "Interstitial_ad_id",
                        "INTERSTITIAL_PLACEMENT_ID"
                    ),
                    "", "3",
                    "3",
                    "3", errorMsg ?: "10001",
                    (System.currentTimeMillis() - nativeRequestTime!!).toString(), null
                )
            }
        }
        val sdkType = AdSdkState.sdkType;
        val sdk: Int = if (sdkType != 0) {
            AdSdkState.SdkTypeMap.indexes[EnumUtil.ordinal(sdkType)]
        } else -1
        if (sdk == 1) {
            // With the SDK chosen but not initialized, no request and no failure event follow.
            if (AppConfig.sdkInitialized) {
                GlobalSetting.getPersonalizedState()
                val holder = NativeAdHolder();
                try {
                    // This local shadows the nativeAd field, which only the callback sets; the
                    // placement id is the fixed string, not a pref.
                    val nativeAd = ATNative(
                        activity,
                        "NATIVE_PLACEMENT_ID",
                        NativeAdListener(holder, adListener, activity)
                    )
                    holder.atNative = nativeAd
                    val localExtra = HashMap<String, Any>()
                    val dm = activity.resources?.displayMetrics
                    val width = dm?.widthPixels ?: 0
                    // Screen width less 36 dp, rounded: at density 3 on 1080 px, 3 * 36 + 0.5 =
                    // 108.5 becomes 108, giving 972.
                    localExtra["key_width"] = width - (dm?.density!! * 36 + 0.5f).toInt()
                    // 320 dp rounded the same way: density 3 gives 960.5, so 960.
                    val height = (dm?.density!! * 320 + 0.5f).toInt()
                    localExtra["key_height"] = height
                    localExtra["tt_image_height"] = 0
                    localExtra["gdtad_height"] = -2
                    nativeAd.setLocalExtra(localExtra)
                    nativeAd.makeAdRequest()
                } catch (e: Exception) {
                    // Build or request exceptions report through the same failure callback with
                    // the exception text.
                    adListener.onAdFailed("$e")
                }
            }
        } else {
            // Any SDK index other than 1 reports a failure with a fixed message and builds
            // nothing.
            adListener.onAdFailed("SDK not initialized!")
        }
    }

    /** The bottom banner, under the name the detail screen calls. */
    fun initBannerAd(
        activity: PlaylatVideoDecActivity,
        context: PlaylatVideoDecActivity,
        ellatiaId: Int?, container: RelativeLayout, adBackground: ImageView
    ) = loadBannerAdWhenReady(activity, context, ellatiaId, container, adBackground)

    /**
     * The ads preloaded once the episodes are in: the interstitial's keys and the interstitial
     * itself (shown as it loads), and the native ad for the unlock dialog.
     */
    fun prepareAds(activity: PlaylatVideoDecActivity, ellatiaId: Int?) {
        AppConfig.fetchAdConfig(activity, "3", InterstitialConfigCallback(this))
        loadInterstitialAd(activity, ellatiaId)
        loadNativeAd(activity, ellatiaId)
    }

    companion object {
        /**
         * Fills the first dialog layout from a native response: media or image, texts, logo, and
         * for download ads the info row, links and a download button appended to clickables. Views
         * changed and buttons added before a Throwable are not undone.
         */
        @JvmStatic
        fun fillDialogItem1(
            adRoot: View,
            activity: Activity,
            ad: AdResponse?,
            clickables: ArrayList<View>,
            isVideoAd: Boolean,
        ): DialogItem? {
            ad ?: return null

            try {
                if (isVideoAd) {
                    // adRoot must contain ad_media; a missing id makes addView throw, and the
                    // handler returns null.
                    val viewItem = ad.createView(activity);
                    adRoot.findViewById<RelativeLayout>(R.id.ad_media)
                        .addView(viewItem);
                } else {
                    val loader = ImageLoader.getInstance()
                    val view = adRoot.findViewById<ImageView>(R.id.ad_img)
                    // Prefers imageUrl and falls back to iconUrl when it is null or empty.
                    val imageUrl: String = if (TextUtils.isEmpty(ad.imageUrl)) {
                        ad.iconUrl
                    } else {
                        ad.imageUrl
                    }
                    loader.display(
                        activity,
                        view,
                        imageUrl,
                        2,
                        intArrayOf(R.mipmap.default_cover)
                    )
                }

                adRoot.findViewById<TextView>(R.id.ad_exposure_title)
                    .setText(ad.title);
                adRoot.findViewById<TextView>(R.id.ad_exposure_description)
                    .setText(ad.description);

                // The logo uses the opposite order: iconUrl first, imageUrl when the icon is
                // empty.
                ImageLoader.getInstance().display(
                    activity,
                    adRoot.findViewById<ImageView>(R.id.ad_exposure_logo),
                    if (TextUtils.isEmpty(ad.iconUrl)) ad.imageUrl else ad.iconUrl,
                    2, intArrayOf(R.mipmap.default_cover)
                );

                // A non-empty privacyAgreement is the only test for a downloadable app ad.
                if (!TextUtils.isEmpty(ad.privacyAgreement)) {
                    // Downloadable app ad: show the app info and the download button.
                    adRoot.findViewById<TextView>(R.id.dialog_ad_item1_btn)
                        .setText("立即下载");
                    val downloadButton =
                        adRoot.findViewById<TextView>(R.id.dialog_ad_item1_btn);
                    // clickables is the caller's list; the button goes in before the remaining
                    // lookups, so a later Throwable leaves it there.
                    clickables.add(downloadButton)
                    val button =
                        adRoot.findViewById<TextView>(R.id.ad_exposure_app_info_description);
                    // Null fields appear as "null" in this string template.
                    button.setText(
                        "${ad.appName} | 版本号：${ad.versionName} " +
                                "| ${ad.authorName} | 简介${ad.description}"
                    );
                    val adPrivacyStatement =
                        adRoot.findViewById<TextView>(R.id.dialog_ad_item1_app_info_privacy)

                    // Each link gets a debounced click handler built from the activity and the ad.
                    adPrivacyStatement.onClickDebounced(PrivacyStatementFromAd(activity, ad))
                    val adPermissions =
                        adRoot.findViewById<TextView>(R.id.dialog_ad_item1_app_info_permission)
                    adPermissions.onClickDebounced(PermissionsFromAd(activity, ad))
                } else { // Not a download able ad, hide the second row.
                    adRoot.findViewById<TextView>(R.id.ad_exposure_app_info_description).visibility =
                        View.GONE
                    adRoot.findViewById<LinearLayout>(R.id.ad_exposure_app_details_bar).visibility = View.GONE
                }

            } catch (e: Throwable) {
                return null
            }

            // An exception while filling the views gives no item, as a null response does.
            return DialogItem(
                DialogItem.Builder(R.layout.ellatia_dialog_ad_venue_alternative1)
            );

        }

        /**
         * Same filling for the second layout, whose ids end in 2; it also toggles ad_media2 and
         * ad_img2, and adds the download button only after the link handlers are attached.
         */
        @JvmStatic
        fun fillDialogItem2(
            layout: View,
            activity: Activity,
            ad: AdResponse?,
            clickables: ArrayList<View>,
            isVideoAd: Boolean,
        ): DialogItem? {
            ad ?: return null

            try {
                if (isVideoAd) {
                    val viewItem: View = ad.createView(activity)
                    layout.findViewById<RelativeLayout>(R.id.ad_media2).addView(viewItem)
                    // Both containers exist here, so each branch hides the one not in use.
                    layout.findViewById<RelativeLayout>(R.id.ad_media2).setVisibility(View.VISIBLE)
                    layout.findViewById<ImageView>(R.id.ad_img2).setVisibility(View.GONE)
                } else {
                    val loader = ImageLoader.getInstance()
                    val view = layout.findViewById<ImageView>(R.id.ad_img2)
                    val imageUrl: String = if (TextUtils.isEmpty(ad.imageUrl)) {
                        ad.iconUrl
                    } else {
                        ad.imageUrl
                    }

                    loader.display(
                        activity,
                        view,
                        imageUrl,
                        2,
                        intArrayOf(R.mipmap.default_cover)
                    )

                    layout.findViewById<RelativeLayout>(R.id.ad_media2).visibility = View.GONE
                    layout.findViewById<ImageView>(R.id.ad_img2).visibility = View.VISIBLE
                }

                ImageLoader.getInstance().display(
                    activity,
                    layout.findViewById<ImageView>(R.id.ad_exposure_logo_2),
                    if (TextUtils.isEmpty(ad.iconUrl)) ad.imageUrl else ad.iconUrl,
                    2,
                    intArrayOf(R.mipmap.default_cover)
                )

                layout.findViewById<TextView>(R.id.ad_exposure_title_2).setText(ad.title)
                layout.findViewById<TextView>(R.id.ad_exposure_description_2).setText(ad.description)

                if (!TextUtils.isEmpty(ad.privacyAgreement)) {
                    // Downloadable app ad: show the app info and the download button.
                    layout.findViewById<TextView>(R.id.dialog_ad_item2_btn)
                        .setText("立即下载")
                    val button =
                        layout.findViewById<TextView>(R.id.ad_exposure_app_info_description2)
                    button.setText("${ad.appName} | 版本号：${ad.versionName} | ${ad.authorName} | 简介${ad.description}")
                    val adPrivacyStatement =
                        layout.findViewById<TextView>(R.id.dialog_ad_item2_app_info_privacy)
                    adPrivacyStatement.onClickDebounced(PrivacyStatementFromAdCopy(activity, ad))
                    val adPermissions = layout.findViewById<TextView>(R.id.dialog_ad_item2_app_info_permission)
                    adPermissions.onClickDebounced(PermissionsFromAdCopy(activity, ad))

                    val downloadButton = layout.findViewById<TextView>(R.id.dialog_ad_item2_btn)

                    clickables.add(downloadButton)
                } else { // Not a download able ad, hide the second row.
                    layout.findViewById<TextView>(R.id.ad_exposure_app_info_description2).visibility =
                        View.GONE
                    layout.findViewById<LinearLayout>(R.id.ad_exposure_app_details_bar2).visibility =
                        View.GONE
                }
            } catch (e: Throwable) {
                return null
            }
            return DialogItem(
                DialogItem.Builder(R.layout.ellatia_dialog_ad_venue_alternative2)
            )
        }

        /**
         * Sends an episode-end and a play event. The episode-end's number and index come from
         * ellatiaInfo.watchingEpisodeIndex; episodeIndex only sets the trailing flags and the play
         * event.
         */
        @JvmStatic
        fun reportEpisodePlay(
            ellatiaInfo: Ellatia?,
            player: StyledPlayerView?,
            episodeIndex: Int, actId: Int, episodeCount: Int
        ) {
            // Nothing is reported until both the ellatia and a player with an attached player
            // exist.
            if (ellatiaInfo != null && player != null && player.player != null) {
                val context = MyApplication.ApplicationContextHolder.getAppContext()
                // Progress is timeBar over duration as a whole percent: 30,000 of 120,000 gives
                // 25. Each flag is 1 when episodeCount, or the freeEpisodeCount pref (default 10),
                // exceeds episodeIndex, else null: index 10 with the default gives null.
                AnalyticsManage.playerEpisodeEnd(
                    context,
                    ellatiaInfo.id,
                    "${ellatiaInfo.watchingEpisodeIndex}",
                    ellatiaInfo.watchingEpisodeIndex, player.timeBar,
                    (((player.timeBar.toFloat() / player.duration) * 100).toInt()),
                    1,
                    if (episodeCount > episodeIndex) 1 else null,
                    if (PrefsHolder.prefs!!.getInt(
                            "freeEpisodeCount",
                            10
                        ) > episodeIndex
                    ) 1 else null
                )
                // Passes actId, episodeIndex and the current timeBar as text.
                AnalyticsManage.playerPlay(
                    MyApplication.ApplicationContextHolder.getAppContext(),
                    actId,
                    episodeIndex,
                    player.timeBar.toString(),
                    2
                )
            }
        }
    }
}
