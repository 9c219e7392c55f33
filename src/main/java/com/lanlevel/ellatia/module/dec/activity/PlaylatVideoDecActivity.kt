/*
 * Runs the detail screen from its intent extras through to episode playback. initData observes the
 * two result LiveData and requests the episode list; setEpisodes fills the pager and scrolls to
 * the start episode, and page changes, picks, finished videos and unlocks all end in goTo or
 * playEpisode. playEpisode copies the visible page's views into playerView, coverView, playButton
 * and unlockView, so the StyledPlayerView callbacks act on the page on screen. Locked episodes go
 * through the unlock dialog and a reward ad whose outcome calls unlockEpisodes, with unlockIndex
 * and currentIndex carrying the unlocked run and the target episode between these steps.
 */
package com.lanlevel.ellatia.module.dec.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.view.doOnNextLayout
import androidx.lifecycle.ViewModelProvider
import androidx.room.MultiKindCallback
import app.ads.AdInfoData
import app.ads.DecApiErrorListener
import app.ads.DecClickListener
import app.ads.DecOtherErrorListener
import app.ads.DecSuccessListener
import app.ads.EllatiaUnlockTask
import app.ads.EpisodeUnlockCoroutine
import app.ads.PlayEpisodeCoroutine
import app.ads.VideoDecAdManager
import app.ellatia.dao.EllatiaDbHolder
import app.episode.EpisodeListener
import app.nativead.RewardVideoAdHolder
import app.nativead.RewardVideoAdListener
import callback.RewardVideoCallback
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.galbeza.ellatia.R
import com.galbeza.ellatia.databinding.ActivityPlaylatVideoDecBinding
import com.google.exoplayer.ui.PlayCompleteListener
import com.google.exoplayer.ui.StyledPlayerView
import com.lanlevel.ellatia.base.activity.BaseVBActivity
import com.lanlevel.ellatia.module.dec.adapter.VideoDecAdapter
import com.lanlevel.ellatia.module.dec.pop.PlaylatDecDialog
import com.lanlevel.ellatia.module.dialog.UnlockVideoDialog
import com.lanlevel.ellatia.module.home.video.view.viewpagerlayoutmanager.ViewPagerLayoutManager
import com.lanlevel.ellatia.network.response.Ellatia
import com.lanlevel.ellatia.network.response.Episode
import com.lanlevel.ellatia.util.AppConfig
import com.lanlevel.ellatia.util.PrefsHolder
import com.lanlevel.ellatia.util.ToastUtils
import observer.ResultObserver
import pager.OnViewPagerListener
import ui.listeners.ActionClickListener

/**
 * The drama detail screen: plays the drama's episodes from the server one after another in a
 * vertical pager, with the episode picker, the reward-ad unlock of locked episodes, the ads around
 * watching and the follow icon.
 */
class PlaylatVideoDecActivity : BaseVBActivity<ActivityPlaylatVideoDecBinding>(), EpisodeListener,
    PlayCompleteListener, RewardVideoCallback, UnlockVideoDialog.UnlockCallback {

    /**
     * Read from the playlat_id extra in initViews; 0 when the extra is missing.
     */
    @JvmField
    var ellatiaId: Int? = 0

    @JvmField
    var ellatia: Ellatia? = null

    /**
     * playEpisode and the page listener index this list by pager position, so it must hold the
     * same episodes in the same order as the adapter's items.
     */
    @JvmField
    var episodeList: MutableList<Episode> = ArrayList()

    @JvmField
    var adManager: VideoDecAdManager? = VideoDecAdManager()

    /** The last episode (1-based) of the unlocked run, then of the range being unlocked. */
    @JvmField
    var unlockIndex = 0

    /** The episode (1-based) on screen. */
    @JvmField
    var currentIndex = 1

    @JvmField
    var unlockTipCount = 3

    @JvmField
    var unlockStartTime = 0L

    /**
     * The player of the page in use; when playEpisode moves to another page, this one is released.
     */
    @JvmField
    var playerView: StyledPlayerView? = null

    @JvmField
    var coverView: ImageView? = null

    @JvmField
    var playButton: ImageView? = null

    @JvmField
    var unlockView: View? = null

    /**
     * Start position in ms from the video_progress extra; only the first episode that plays seeks
     * to it.
     */
    private var videoProgress = 0L
    private var model: PlaylatVideoModel? = null
    private var adapter: VideoDecAdapter? = null
    private var rewardAd: RewardVideoAdHolder? = null

    override fun initViews() {
        ellatiaId = intent.getIntExtra("playlat_id", 0)
        // 0 when the extra is absent, which setEpisodes then replaces with the drama's watched
        // episode.
        currentIndex = intent.getIntExtra("number_episode", 0)
        videoProgress = intent.getLongExtra("video_progress", 0L)
        adapter = VideoDecAdapter(this, null, this)
        val context: Context = this
        val layoutManager = ViewPagerLayoutManager(context)
        binding.videoDecRecycler.layoutManager = layoutManager
        binding.videoDecRecycler.adapter = adapter
        layoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onPageRelease() {}

            override fun onPageSelected(position: Int) {
                val episode = episodeList.getOrNull(position) ?: return
                // Also replays the same episode when no player is held, e.g. when its page was not
                // yet laid out the last time playEpisode ran.
                if (episode.episodeIndex != currentIndex || playerView == null) playEpisode(episode.episodeIndex)
            }
        })
        binding.shareButton.setOnClickListener(ActionClickListener(this, 1))
        binding.footerLayout.setOnClickListener { showEpisodePicker() }
        binding.videoDecRetry.setOnClickListener { loadEpisodes() }
    }

    override fun initData() {
        val model = ViewModelProvider(this)[PlaylatVideoModel::class.java]
        this.model = model
        // Results of the list request and of the unlock request go to separate listener sets, told
        // apart by the 0 or 1 passed to each listener.
        model.playResultView.observe(
            this, ResultObserver(MultiKindCallback(8), DecApiErrorListener(this, 0), DecOtherErrorListener(this, 0), DecSuccessListener(this, 0))
        )
        model.unlockResultView.observe(
            this, ResultObserver(MultiKindCallback(9), DecApiErrorListener(this, 1), DecOtherErrorListener(this, 1), DecSuccessListener(this, 1))
        )
        // Requested only after both observers are registered.
        loadEpisodes()
    }

    private fun loadEpisodes() {
        binding.videoDecRetry.visibility = View.GONE
        binding.videoDecLoading.visibility = View.VISIBLE
        // Needs model, which initData sets, so this must not run before initData.
        model?.request({ PlayEpisodeCoroutine(ellatiaId) }, model!!.playResultView)
    }

    /** The episodes failed to load: the retry text takes the loading view's place. */
    fun showRetry() {
        binding.videoDecLoading.visibility = View.GONE
        binding.videoDecRetry.visibility = View.VISIBLE
    }

    /** Whether the episode waits for an unlock: not free and past the free run. */
    fun isLocked(episode: Episode): Boolean =
        episode.isFree != 1 && episode.episodeIndex > (ellatia?.lockedEpisodeIndex ?: 0)

    /** Fills the pager with the drama's episodes and plays the one to start from. */
    fun setEpisodes(list: List<Episode>) {
        binding.videoDecLoading.visibility = View.GONE
        // Without a drama only the loading view is hidden and the pager stays empty.
        val current = ellatia ?: return
        // A stored freeEpisodeCount overrides the drama's free run; without one, the drama's own
        // value stays.
        current.lockedEpisodeIndex = PrefsHolder.prefs!!.getInt("freeEpisodeCount", current.lockedEpisodeIndex)
        binding.titleText.text = current.name
        val firstLocked = list.indexOfFirst { isLocked(it) }
        // The 0-based position of the first locked episode equals the 1-based number of the last
        // free one. With episodes 1..10 and episode 4 the first locked, firstLocked is 3 and so is
        // unlockIndex. When nothing is locked, unlockIndex is the list size.
        unlockIndex = if (firstLocked < 0) list.size else firstLocked
        // Example: an extra of 0 with watched episode 7 starts at episode 7; a watched value of 15
        // in a 12-episode list is clamped to 12.
        if (currentIndex !in 1..list.size) currentIndex = current.watchingEpisodeIndex.coerceIn(1, list.size)
        adapter!!.ellatia = current
        adapter!!.items = list
        adapter!!.notifyDataSetChanged()
        binding.videoDecRecycler.scrollToPosition(currentIndex - 1)
        // Waits for the pager's next layout so the scrolled-to page exists before
        // EllatiaUnlockTask runs.
        binding.videoDecRecycler.doOnNextLayout { EllatiaUnlockTask(this, 0).run() }
    }

    /** Plays episode [index] (1-based) on its page, or offers the unlock when it is locked. */
    fun playEpisode(index: Int) {
        val episode = episodeList.getOrNull(index - 1) ?: return
        // Null when that page is not laid out; the view fields then become null and nothing plays,
        // which is why goTo waits for a layout first.
        val holder = binding.videoDecRecycler.findViewHolderForAdapterPosition(index - 1) as? VideoDecAdapter.VideoViewHolder
        currentIndex = index
        // Only one page keeps a player. Releasing it also stops that page's progress updates.
        if (playerView != holder?.playerView) playerView?.release()
        playerView = holder?.playerView
        coverView = holder?.coverView
        playButton = holder?.playButton
        unlockView = holder?.unlockView
        // A locked episode shows its page's unlock button and opens the dialog instead of playing.
        if (isLocked(episode)) {
            unlockView?.visibility = View.VISIBLE
            showUnlockDialog()
            return
        }
        unlockView?.visibility = View.GONE
        val player = playerView ?: return
        player.setPlayComplete(this)
        // Plays without looping so that reaching the end fires PlayComplete, which moves on to the
        // next episode.
        player.playVideo(this, episode.videoUrl, false)
        if (videoProgress > 0) {
            player.player?.seekTo(videoProgress)
            // Reset after the seek so later episodes start at their beginning.
            videoProgress = 0L
        }
        saveWatching(episode)
    }

    /** Keeps the episode being watched in the local record and the drama as the last one played. */
    private fun saveWatching(episode: Episode) {
        val current = ellatia ?: return
        // The watched episode, its video and cover, and the current time in ms are written to the
        // drama before it is saved.
        current.watchingEpisodeIndex = episode.episodeIndex
        current.watchingEpisodeVideoUrl = episode.videoUrl
        current.watchingEpisodeCoverUrl = episode.coverUrl
        current.time = System.currentTimeMillis()
        saveRecord(current)
        // The drama id is stored as text.
        PrefsHolder.putString("Playlat_Play_Last", current.id.toString())
    }

    private fun showEpisodePicker() {
        // The picker needs at least one episode.
        if (episodeList.isEmpty()) return
        PlaylatDecDialog(this, unlockIndex, episodeList, ellatia, currentIndex, this).show(supportFragmentManager, "episodes")
    }

    private fun showUnlockDialog() {
        val dialog = UnlockVideoDialog()
        dialog.contentText = getString(R.string.unlock_dialog_content)
        dialog.lockButtonText = getString(R.string.unlock_dialog_btn)
        // Every field is set before the dialog is shown.
        dialog.hostActivity = this
        dialog.adHolder = adManager
        dialog.ellatiaId = ellatiaId
        dialog.callback = this
        dialog.showWithTag(this, "unlock")
    }

    /** Moves to episode [index] (1-based) and plays it once its page is laid out. */
    private fun goTo(index: Int) {
        // Numbers outside 1..size do nothing, so finishing the last episode simply stops.
        if (index !in 1..episodeList.size) return
        binding.videoDecRecycler.scrollToPosition(index - 1)
        // The wait lets playEpisode's findViewHolderForAdapterPosition find the page it scrolled
        // to.
        binding.videoDecRecycler.doOnNextLayout { playEpisode(index) }
    }

    /** Loads the reward ad and shows it once ready; its reward unlocks the episodes from currentIndex. */
    fun showRewardAd() {
        // Targets the first locked episode: with unlockIndex 3, currentIndex becomes 4.
        currentIndex = unlockIndex + 1
        val holder = RewardVideoAdHolder(this)
        holder.listener = this
        // Without a stored placement id, the fixed default name is used.
        holder.placementId = PrefsHolder.prefs!!.getString("reward_video_id", "REWARD_VIDEO_PLACEMENT_ID")
        rewardAd = holder
        // Without the ad SDK the failure path runs at once, and that path unlocks the current
        // episode without an ad.
        if (!AppConfig.sdkInitialized) {
            onAdFailed("SDK not initialized!")
            return
        }
        val ad = ATRewardVideoAd(this, holder.placementId)
        holder.rewardVideoAd = ad
        ad.setAdListener(RewardVideoAdListener(holder))
        // Loading is asynchronous: onAdReady shows the ad, and onAdFailed unlocks one episode.
        ad.load()
    }

    private fun unlockEpisodes(start: Int, end: Int) {
        // unlockIndex moves to end before the server answers, so it holds the requested range's
        // end whatever the result.
        unlockIndex = end
        model?.request({ EpisodeUnlockCoroutine(ellatiaId, start, end) }, model!!.unlockResultView)
    }

    /** The unlocked episodes are in episodeList: shows the message and plays on. */
    fun showUnlockResult(message: String, tip: String, success: Boolean) {
        binding.videoDecLoading.visibility = View.GONE
        ToastUtils.showShort(message + tip)
        // Rebinding redraws every page's unlock button from isLocked.
        adapter!!.notifyDataSetChanged()
        // Only a success moves to currentIndex, the first episode of the unlocked range, and plays
        // it.
        if (success) goTo(currentIndex)
    }

    override fun onAdReady() {
        rewardAd?.show(this)
    }

    /** No ad: the current episode is unlocked for free. */
    override fun onAdFailed(errorMsg: String) {
        // Unlocks only the current episode.
        unlockEpisodes(currentIndex, currentIndex)
    }

    override fun onPlayStart(ai: AdInfoData) {
        binding.videoDecLoading.visibility = View.GONE
    }

    override fun onRewarded(ai: AdInfoData) {
        // Unlocks three episodes from currentIndex, cut at the last one. From episode 4, a
        // 10-episode list unlocks 4..6 and a 5-episode list unlocks 4..5.
        unlockEpisodes(currentIndex, minOf(currentIndex + 2, episodeList.size))
    }

    override fun onPlay() {
        // Passes the current episode's 0-based position, as the adapter does for its unlock
        // buttons.
        DecClickListener(currentIndex - 1, 0, this).onClick(binding.root)
    }

    override fun onClose(fromUser: Boolean) {}

    override fun onEpisodeSelected(episode: Episode) {
        goTo(episode.episodeIndex)
    }

    /** A locked pick leads to the first locked episode (1-based), which offers the unlock. */
    override fun onPositionChanged(position: Int) {
        // The position is used as a 1-based episode number.
        goTo(position)
    }

    override fun PlayComplete() {
        // Moves on to the next episode; after the last one goTo ignores the call.
        goTo(currentIndex + 1)
    }

    override fun SlideCallback() {}

    override fun VideoPlayPause() {
        playButton?.visibility = View.GONE
    }

    /** The video plays (or an unlock failed): the loading view goes; a locked page keeps its unlock button. */
    override fun VideoShow(show: Boolean) {
        binding.videoDecLoading.visibility = View.GONE
        // When currentIndex has no episode, the page counts as unlocked.
        val locked = episodeList.getOrNull(currentIndex - 1)?.let { isLocked(it) } ?: false
        unlockView?.visibility = if (locked) View.VISIBLE else View.GONE
        // The cover and play button hide only when the video shows on an unlocked page.
        if (show && !locked) {
            coverView?.visibility = View.GONE
            playButton?.visibility = View.GONE
        }
    }

    override fun onReset() {
        // StyledPlayerView only reports the tap; the pausing happens here.
        playerView?.player?.pause()
        playButton?.visibility = View.VISIBLE
    }

    override fun onLongClick() {}

    override fun onActionUp() {}

    override fun hideCallbacks(hide: Boolean) {}

    override fun videoError(msg: String) {
        binding.videoDecLoading.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // Pauses without releasing, so the player and its position are kept.
        playerView?.player?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases only the page player in use, because playEpisode released the others when it
        // switched pages.
        playerView?.release()
    }

    /** Opens the detail screen with the extras that NotificationHelper also writes. */
    object Launcher {
        @JvmStatic
        fun start(context: Context, videoUrl: String?, progress: Long, ellatiaId: Int, episodeIndex: String, isShowDialog: Boolean, isPush: Boolean) {
            val intent = Intent(context, PlaylatVideoDecActivity::class.java)
            intent.putExtra("video_url", videoUrl)
            intent.putExtra("video_progress", progress)
            intent.putExtra("playlat_id", ellatiaId)
            intent.putExtra("isShowDialog", isShowDialog)
            // An episode string that is not a number becomes 0, which setEpisodes replaces with
            // the watched episode.
            intent.putExtra("number_episode", episodeIndex.toIntOrNull() ?: 0)
            intent.putExtra("isPush", isPush)
            // Starting an activity from a context that is not an Activity needs a new task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start2(context: Context, videoUrl: String?, progress: Long, ellatiaId: Int, episodeIndex: String, isShowDialog: Boolean, isPush: Boolean) =
            start(context, videoUrl, progress, ellatiaId, episodeIndex, isShowDialog, isPush)
    }

    companion object {
        const val ZERO = 0

        /**
         * Both companion starters pass their arguments unchanged to Launcher.start.
         */
        fun start(context: Context, videoUrl: String?, progress: Long, ellatiaId: Int, episodeIndex: String, isShowDialog: Boolean, isPush: Boolean) =
            Launcher.start(context, videoUrl, progress, ellatiaId, episodeIndex, isShowDialog, isPush)

        fun start2(context: Context, videoUrl: String?, progress: Long, ellatiaId: Int, episodeIndex: String, isShowDialog: Boolean, isPush: Boolean) =
            Launcher.start(context, videoUrl, progress, ellatiaId, episodeIndex, isShowDialog, isPush)

        /** Writes the drama to its stored row (found by drama id), or stores it when it has none. */
        @JvmStatic
        fun saveRecord(ellatia: Ellatia) {
            // The stored row is looked up by the drama id.
            val stored = EllatiaDbHolder.dao.getById(ellatia.id)
            // The copy carries the stored row's key, so the write goes to the existing row and
            // does not use the key of the object passed in.
            if (stored == null) EllatiaDbHolder.dao.insert(ellatia) else EllatiaDbHolder.dao.update(ellatia.copy(key = stored.key))
        }
    }
}
