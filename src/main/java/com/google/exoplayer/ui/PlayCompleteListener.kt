package com.google.exoplayer.ui

/** What a StyledPlayerView tells the screen that plays through it. */
interface PlayCompleteListener {
    /** The video played to its end. */
    fun PlayComplete()

    /** A swipe to the left over the video: open its detail. */
    fun SlideCallback()

    /** A tap resumed the paused video. */
    fun VideoPlayPause()

    /** The video shows (true) once it is playing. */
    fun VideoShow(show: Boolean)

    /** A tap paused the video. */
    fun onReset()

    /**
     * A long press began; hideCallbacks(true) follows it.
     */
    fun onLongClick()

    /**
     * Called on every finger lift or cancel, whether or not a long press came first.
     */
    fun onActionUp()

    /** The screen's own overlays hide while the view is long-pressed, and come back after. */
    fun hideCallbacks(hide: Boolean)

    /**
     * The player's error message, or "error" and the error type when it has none.
     */
    fun videoError(msg: String)
}
