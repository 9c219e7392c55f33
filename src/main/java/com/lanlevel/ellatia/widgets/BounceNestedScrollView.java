/*
 * Gives a NestedScrollView a rubber-band pull at its ends. When a drag moves while the scroll
 * position sits at an enabled top or bottom edge, the first child is laid out shifted by part of
 * the finger movement, and on release it springs back. The child's starting bounds are saved once
 * per pull in originalRect, whose emptiness marks whether a pull is active; bounceBack restores
 * them and resets the move state. Every event still reaches NestedScrollView afterwards, so normal
 * scrolling runs alongside.
 */
package com.lanlevel.ellatia.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;

public class BounceNestedScrollView extends NestedScrollView {
    public View contentView;
    /**
     * Empty while no pull is active; filled on the first edge move and cleared by bounceBack.
     */
    public Rect originalRect = new Rect();
    public int lastY;
    /**
     * Makes the first ACTION_MOVE count as zero distance; it is set back to true only by
     * bounceBack.
     */
    public boolean firstMove = true;
    public boolean topEdgeEnabled = true;
    public boolean bottomEdgeEnabled = true;
    public boolean isPulling;

    public BounceNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallBack(BounceCallback callBack) {
    }

    public interface BounceCallback {
        void callback();
    }

    @Override
    public final void onFinishInflate() {
        if (this.getChildCount() > 0) {
            contentView = this.getChildAt(0);
        }

        super.onFinishInflate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (contentView == null) {
            return super.onTouchEvent(ev);
        }

        int action = ev.getAction();
        int eventY = (int) ev.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                this.lastY = eventY;
                break;

            case MotionEvent.ACTION_MOVE:
                int dregY = eventY - lastY;

                if (firstMove) {
                    firstMove = false;
                    dregY = 0;
                }

                lastY = eventY;

                // Largest scroll offset is child height minus viewport height. For example, 1800 -
                // 1200 = 600, so the bottom edge matches when getScrollY() is 600.
                int scrollY = contentView.getMeasuredHeight() - getHeight();
                int currentScrollY = getScrollY();
                boolean isInEdge = (topEdgeEnabled && currentScrollY == 0) || (bottomEdgeEnabled && currentScrollY == scrollY);

                if (isInEdge) {
                    // Bounds are captured only once per pull, so later moves shift the child
                    // relative to its true rest position.
                    if (originalRect.isEmpty()) {
                        originalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
                    }

                    // Move the content by two thirds of the finger distance for a damped pull
                    contentView.layout(contentView.getLeft(), contentView.getTop() + (dregY * 2 / 3), contentView.getRight(), contentView.getBottom() + (dregY * 2 / 3));

                    if (dregY > 0) {
                        if (contentView.getTop() > getHeight() / 2) {
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                if (!originalRect.isEmpty()) {
                    bounceBack();
                }
                break;
        }

        return super.onTouchEvent(ev);
    }

    public void bounceBack() {
        TranslateAnimation ta = new TranslateAnimation(0, 0, contentView.getTop(), originalRect.top);

        ta.setDuration(200);
        ta.setFillAfter(true);

        contentView.startAnimation(ta);

        // The 200 ms animation only draws the slide; the real layout is reset to the saved bounds
        // at once, then the pull state is cleared.
        contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
        originalRect.setEmpty();

        firstMove = true;
        isPulling = false;
    }
}
