/*
 * Extends the JzvdStd player with a mute toggle, a link to a detail screen, and listeners for play
 * clicks and mobile playback. The mute state lives in the static soundOn, so every instance shares
 * it. It is applied when playback starts, on sound button clicks and on leaving fullscreen, while
 * fullscreen always plays at full volume. The sound button is shown when playing starts and hidden
 * on completion and reset. Detail-link data arrives through the seven-argument setUp before the
 * base setUp runs.
 */
package com.lanlevel.ellatia.widgets.player;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.jzvd.listener.OnVideoClickPlayListener;
import cn.jzvd.listener.OnVideoEnterDetailListener;
import cn.jzvd.listener.OnVideoPlayInMobileListener;

import com.lanlevel.ellatia.util.NetworkUtils;
import com.lanlevel.ellatia.util.PlaceholderConstants;
import com.kwad.sdk.R;

import java.util.Locale;

public class CustomVideoPlayer extends JzvdStd {

    /**
     * Static, so muting one player carries over to every other player and to later instances in
     * the process.
     */
    public static boolean soundOn = true;
    public OnVideoPlayInMobileListener mobilePlayListener;
    public OnVideoClickPlayListener videoClickPlayListener;
    public AppCompatImageView soundButton;
    public boolean isDetail;

    // Members of the player fork that cn.jzvd 7.7.0 lacks.
    public OnVideoEnterDetailListener enterDetailListener;
    public int position;
    public Activity activity;
    public boolean autoPlay;

    /**
     * Stores the detail listener, item position and activity, then runs the base three-argument
     * setUp with url, title and screen mode.
     */
    public void setUp(String url, String title, int screen, OnVideoEnterDetailListener listener, Object extra, int position, Activity activity) {
        this.enterDetailListener = listener;
        this.position = position;
        this.activity = activity;
        setUp(url, title, screen);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void changeStartButtonSize(int size, boolean fullscreen) {
        changeStartButtonSize(size);
    }

    public CustomVideoPlayer(Context context) {
        super(context);
    }

    public CustomVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void init(Context context) {
        super.init(context);

        bottomContainer.setBackground(null);
        // The poster is this layout's cover image (JzvdStd looks for its own poster id).
        posterImageView = findViewById(R.id.cover);

        // Clicks on the sound button reach onClick below alongside the base player's own controls.
        soundButton = findViewById(R.id.soundButton);
        soundButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_video_player;
    }

    public void setOnVideoPlayInMobileListener(OnVideoPlayInMobileListener listener) {
        this.mobilePlayListener = listener;
    }

    public void setOnVideoClickPlayListener(OnVideoClickPlayListener listener) {
        this.videoClickPlayListener = listener;
    }

    @Override
    public final void showWifiDialog() {
        // Play right away without asking on mobile data
        setAutoPlay(true);
        // Counts as asked, so the click below starts the video instead of coming back here.
        WIFI_TIP_DIALOG_SHOWED = true;
        startButton.performClick();
    }

    @Override
    public final void onClick(View v) {
        setAutoPlay(true);
        super.onClick(v);

        if (v.getId() == R.id.start) {
            // Checked after super.onClick, so the listener fires only if the state is still normal
            // once the base class has handled the start click.
            if (state == STATE_NORMAL) {
                if (videoClickPlayListener != null) {
                    videoClickPlayListener.onVideoClickPlay();
                }
            }
        } else if (v.getId() == R.id.soundButton) {
            // Flips the shared state; volume becomes 1 or 0 on both channels and the icon follows.
            soundOn = !soundOn;

            if (mediaInterface != null) {
                mediaInterface.setVolume(soundOn ? 1 : 0, soundOn ? 1 : 0);
            }

            soundButton.setImageResource(soundOn ? cn.jzvd.R.drawable.ic_video_sound_on : cn.jzvd.R.drawable.ic_video_sound_off);
        } else if (v.getId() == R.id.toDetailTextView) {
            if (enterDetailListener != null) {
                enterDetailListener.onVideoEnterDetail(position);
            }
        }
    }

    @Override
    public final void onCompletion() {
        super.onCompletion();
        soundButton.setVisibility(GONE);
    }

    @Override
    public final void onStatePlaying() {
        super.onStatePlaying();
        changeUiToPlayingClear();

        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);

        soundButton.setVisibility(VISIBLE);
        AppCompatImageView view = soundButton;
        int startOffset = NetworkUtils.getDimensionOffset(getContext(), R.dimen.dp_8);
        // Detail screens use the larger zy_common_padding_19 offset, others zy_common_padding_3.
        int topOffset = NetworkUtils.getDimensionOffset(getContext(), isDetail ? R.dimen.zy_common_padding_19 : R.dimen.zy_common_padding_3);
        int type = PlaceholderConstants.defaultValue;

        // Margins change only when the button has margin-capable layout params; otherwise its
        // layout is left as is.
        if (view != null && view.getLayoutParams() != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

            int direction = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
            // In right-to-left locales the start offset goes on the right margin so the button
            // stays at the start edge. In both directions topOffset is passed as the bottom
            // margin.
            if (direction == View.LAYOUT_DIRECTION_RTL) {
                params.setMargins(0, 0, startOffset, topOffset);
            } else {
                params.setMargins(startOffset, 0, 0, topOffset);
            }

            view.requestLayout();
        }

        // Fullscreen always plays with sound; otherwise follow the shared sound toggle
        if (screen == SCREEN_FULLSCREEN) {
            if (mediaInterface != null) {
                mediaInterface.setVolume(1, 1);
            }

            soundButton.setImageResource(cn.jzvd.R.drawable.ic_video_sound_on);
        } else {
            if (mediaInterface != null) {
                mediaInterface.setVolume(soundOn ? 1 : 0, soundOn ? 1 : 0);
            }

            soundButton.setImageResource(soundOn ? cn.jzvd.R.drawable.ic_video_sound_on : cn.jzvd.R.drawable.ic_video_sound_off);
        }
    }

    @Override
    public final void reset() {
        super.reset();
        soundButton.setVisibility(GONE);
    }

    @Override
    public final void setScreenFullscreen() {
        // Forces full volume and the sound-on icon without touching soundOn, so the mute choice
        // returns with normal screen.
        super.setScreenFullscreen();
        if (mediaInterface != null) {
            mediaInterface.setVolume(1, 1);
        }

        soundButton.setImageResource(cn.jzvd.R.drawable.ic_video_sound_on);
        changeStartButtonSize(NetworkUtils.getDimensionOffset(jzvdContext, R.dimen.dp_84), true);
    }

    @Override
    public final void setScreenNormal() {
        super.setScreenNormal();
        if (mediaInterface != null) {
            // Only a muted state needs applying; with soundOn true, the full volume set for
            // fullscreen already matches.
            if (!soundOn) {
                mediaInterface.setVolume(0, 0);
            }
        }

        soundButton.setImageResource(soundOn ? cn.jzvd.R.drawable.ic_video_sound_on : cn.jzvd.R.drawable.ic_video_sound_off);
        // Both screen modes pass the same dp_84 size, so the start button keeps one size across
        // fullscreen changes.
        changeStartButtonSize(NetworkUtils.getDimensionOffset(jzvdContext, R.dimen.dp_84), true);
    }

    /**
     * Read by onStatePlaying to pick the sound button's offset, so it must be set before playback
     * starts.
     */
    public void setDetail(boolean isDetail) {
        this.isDetail = isDetail;
    }

}
