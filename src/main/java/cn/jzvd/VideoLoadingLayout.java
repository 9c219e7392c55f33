/*
 * A vertically centered LinearLayout holding a single wrap-content GifImageView. At construction
 * it decodes an animated GIF resource into that view. Afterwards, visibility drives the animation:
 * becoming VISIBLE starts it, and becoming GONE or INVISIBLE stops it, so a hidden spinner does
 * not keep animating.
 */
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * gif 图加载
 */
public class VideoLoadingLayout extends LinearLayout {

    private GifDrawable gifDrawable;
    private GifImageView mGifImageView;

    public VideoLoadingLayout(Context context) {
        this(context, null);
    }

    public VideoLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        mGifImageView = new GifImageView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mGifImageView.setLayoutParams(params);

        addView(mGifImageView);
        loadGifDrawable();
    }

    private void loadGifDrawable() {
        try {
            // If decoding throws, the error is only printed and gifDrawable stays null, leaving
            // the view empty.
            gifDrawable = new GifDrawable(this.getResources(), R.drawable.ic_player_loading);
            mGifImageView.setImageDrawable(gifDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // The visibility change is applied first, so it takes effect even when there is no
        // drawable to control. The null guard also covers any call made before loadGifDrawable has
        // run.
        super.setVisibility(visibility);
        if (gifDrawable == null)
        {
            return;
        }

        switch (visibility)
        {
            case View.GONE:
            case View.INVISIBLE:
                // The isRunning checks make repeated calls with the same visibility no-ops.
                if (gifDrawable.isRunning())
                {
                    gifDrawable.stop();
                }
                break;

            case View.VISIBLE:
                if (!gifDrawable.isRunning())
                {
                    gifDrawable.start();
                }
                break;
        }

    }

}
