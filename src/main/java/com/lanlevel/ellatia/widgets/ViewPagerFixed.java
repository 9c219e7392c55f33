/*
 * A ViewPager whose touch intercept and touch handling catch IllegalArgumentException thrown by
 * the base class. Instead of letting it propagate, they report the event as not handled.
 */
package com.lanlevel.ellatia.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
        }

        // Reached only when the base call threw; returning false leaves the event to other
        // handlers.
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException ex) {
        }

        return false;
    }
}
