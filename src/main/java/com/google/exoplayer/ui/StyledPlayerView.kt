/*
 * Hosts one ExoPlayer on a TextureView and turns its events and the user's touches into
 * PlayCompleteListener calls. playVideo builds the player on first use, binds it to the surface
 * and attaches the state listener, while release drops it so the next playVideo builds a fresh
 * one. Touches pass through onTouchEvent into one GestureDetector, and the longPressed flag ties a
 * long press to the finger lifting later. The progress runnable, posted on the view's own handler,
 * copies the playback position into the bottom bar while showTimeBar is set.
 */
package com.google.exoplayer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.TextureView
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.exoplayer.XExoPlayer

/**
 * A video surface with its player (XExoPlayer), a thin progress bar at the bottom, and the taps
 * and swipes that it reports to its PlayCompleteListener.
 */
class StyledPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Null until the first playVideo and again after release; other classes can read it to seek or
     * pause, but only this view replaces it.
     */
    var player: SimpleExoPlayer? = null
        private set

    private var listener: PlayCompleteListener? = null
    private val surface = TextureView(context)
    /**
     * With max 1000 the bar shows the position in thousandths of the duration.
     */
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        max = 1000
        visibility = GONE
    }
    private var showTimeBar = false
    private var longPressed = false

    /** The playback position in ms. */
    val timeBar: Long
        get() = player?.currentPosition ?: 0L

    /** The length of the video in ms, 0 while unknown. */
    val duration: Long
        get() = player?.duration?.takeIf { it > 0 } ?: 0L

    /**
     * Re-posts itself every 500 ms while showTimeBar is true, so clearing the flag ends the loop
     * after at most one more run. Example: 30000 ms played of 120000 ms gives 30000 * 1000 /
     * 120000 = 250. A duration of 0 (unknown) skips the division.
     */
    private val progress = object : Runnable {
        override fun run() {
            if (duration > 0) progressBar.progress = (timeBar * 1000 / duration).toInt()
            if (showTimeBar) postDelayed(this, 500)
        }
    }

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true claims the gesture; the detector needs the later events of the same
        // gesture to report taps, flings and long presses.
        override fun onDown(e: MotionEvent) = true

        // A tap on a playing video only tells the listener, which does the pausing. A tap on a
        // paused video resumes it here and then tells the listener. Without a player the tap is
        // not consumed.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val current = player ?: return false
            if (current.isPlaying) {
                listener?.onReset()
            } else {
                current.play()
                listener?.VideoPlayPause()
            }
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Counts only a leftward swipe that covers at least a quarter of the width and is
            // faster sideways than up or down. On a 1080 px wide view the finger must travel 270
            // px to the left.
            if (e1 == null || e1.x - e2.x < width / 4 || Math.abs(velocityX) < Math.abs(velocityY)) return false
            listener?.SlideCallback()
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            // Remembered so that the finger lifting can bring the overlays back.
            longPressed = true
            listener?.onLongClick()
            listener?.hideCallbacks(true)
        }
    })

    init {
        addView(surface, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    /** Plays url from its start, looping when loop is true. */
    fun playVideo(context: Context, url: String?, loop: Boolean) {
        // The state listener is attached only when the player is built, so a reused player keeps
        // its single listener.
        val current = player ?: XExoPlayer.getSimpleExoPlayer(context).also {
            it.setVideoTextureView(surface)
            it.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    if (state == Player.STATE_ENDED) listener?.PlayComplete()
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying) listener?.VideoShow(true)
                }

                override fun onPlayerError(error: ExoPlaybackException) {
                    // Falls back to the error type when the error has no message.
                    listener?.videoError(error.message ?: "error ${error.type}")
                }
            })
            player = it
        }
        // With REPEAT_MODE_ONE the item replays and never reaches STATE_ENDED, so PlayComplete
        // does not come while looping.
        current.repeatMode = if (loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        // A null url becomes an empty uri; setMediaItem replaces whatever item the player held
        // before.
        current.setMediaItem(MediaItem.fromUri(url.orEmpty()))
        current.prepare()
        current.playWhenReady = true
        if (showTimeBar) post(progress)
    }

    fun setPlayComplete(listener: PlayCompleteListener?) {
        this.listener = listener
    }

    fun setShowBottomBar(show: Boolean) {
        progressBar.visibility = if (show) VISIBLE else GONE
    }

    fun setShowTimeBar(show: Boolean) {
        showTimeBar = show
        // Removing the pending run first keeps this call from starting a second update loop.
        removeCallbacks(progress)
        if (show) post(progress)
    }

    fun release() {
        removeCallbacks(progress)
        player?.release()
        // Cleared so the next playVideo builds and wires a new player.
        player = null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Runs on every lift or cancel before the detector sees the event. The overlays come back
        // only if this gesture was a long press, and the flag is reset for the next gesture.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            listener?.onActionUp()
            if (longPressed) listener?.hideCallbacks(false)
            longPressed = false
        }
        return gestures.onTouchEvent(event)
    }
}
