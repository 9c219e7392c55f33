// Stand-in of MagicIndicator (net.lucode.hackware.magicindicator) written for this project;
// not the library's own code.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * A horizontally scrollable strip of title views built from a {@link CommonNavigatorAdapter},
 * with the adapter's indicator drawn over the strip. Page events from the hosting MagicIndicator
 * move the indicator, update the titles (onSelected/onDeselected, onEnter/onLeave) and scroll the
 * strip so the current title sits at {@link #getScrollPivotX()} of the visible width.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private static final int SCROLL_STATE_IDLE = 0;

    private CommonNavigatorAdapter adapter;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private float scrollPivotX = 0.5f;
    private int leftPadding;
    private int rightPadding;
    private boolean attached;

    private final List<PositionData> positions = new ArrayList<>();
    /** Selection amount last dispatched to each title: 1 selected, 0 not, -1 nothing sent yet. */
    private float[] dispatched = new float[0];
    private int currentIndex;
    private int scrollState = SCROLL_STATE_IDLE;
    private float lastScrollPosition;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (attached) {
                rebuild();
            }
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        if (attached) {
            rebuild();
        }
    }

    /** Fraction (0..1) of the visible width at which the current title is kept while scrolling. */
    public float getScrollPivotX() {
        return scrollPivotX;
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    /** Padding in pixels before the first title, inside the scrolling strip. */
    public int getLeftPadding() {
        return leftPadding;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
        if (titleContainer != null) {
            titleContainer.setPadding(leftPadding, 0, rightPadding, 0);
        }
    }

    /** Padding in pixels after the last title, inside the scrolling strip. */
    public int getRightPadding() {
        return rightPadding;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
        if (titleContainer != null) {
            titleContainer.setPadding(leftPadding, 0, rightPadding, 0);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        rebuild();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        // Detaching does nothing in the library's CommonNavigator. Here it clears attached, so
        // adapter data changes no longer rebuild the strip until the navigator is attached again.
        attached = false;
    }

    private int count() {
        return adapter == null ? 0 : Math.max(adapter.getCount(), 0);
    }

    private void rebuild() {
        removeAllViews();
        positions.clear();
        indicator = null;
        Context context = getContext();

        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        scrollView.setFillViewport(true);

        FrameLayout strip = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        titleContainer.setPadding(leftPadding, 0, rightPadding, 0);
        strip.addView(titleContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int count = count();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            if (title instanceof View) {
                // Titles here always wrap their content inside a horizontally scrolling strip. The
                // library's CommonNavigator also offers setAdjustMode(true), which gives every
                // title an equal share of the width and leaves out the scroll view.
                titleContainer.addView((View) title, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (adapter != null) {
            indicator = adapter.getIndicator(context);
            // The indicator always sits above the titles in this stub. The library's
            // CommonNavigator places its indicator container beneath the title container unless
            // setIndicatorOnTop(true) brings it to the front.
            if (indicator instanceof View) {
                // Added after the titles so the line is drawn on top of title backgrounds; a
                // plain View does not consume touches, so taps still reach the titles.
                strip.addView((View) indicator, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        scrollView.addView(strip, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        dispatched = new float[count];
        Arrays.fill(dispatched, -1f);
        if (currentIndex >= count) {
            currentIndex = Math.max(count - 1, 0);
        }
        lastScrollPosition = currentIndex;
        if (count > 0) {
            selectTitles(currentIndex);
            showFullySelected(currentIndex, true);
            if (indicator != null) {
                indicator.onPageSelected(currentIndex);
                indicator.onPageScrolled(currentIndex, 0f, 0);
            }
        }
    }

    private IPagerTitleView titleAt(int index) {
        if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) {
            return null;
        }
        View child = titleContainer.getChildAt(index);
        return child instanceof IPagerTitleView ? (IPagerTitleView) child : null;
    }

    private void selectTitles(int selected) {
        int count = count();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titleAt(i);
            if (title == null) {
                continue;
            }
            if (i == selected) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
    }

    /** Puts every title in its resting state: onEnter(1) for selected, onLeave(1) for the rest. */
    private void showFullySelected(int selected, boolean leftToRight) {
        int count = count();
        for (int i = 0; i < count && i < dispatched.length; i++) {
            float amount = i == selected ? 1f : 0f;
            if (dispatched[i] == amount) {
                continue;
            }
            dispatched[i] = amount;
            IPagerTitleView title = titleAt(i);
            if (title == null) {
                continue;
            }
            if (amount == 1f) {
                title.onEnter(i, count, 1f, leftToRight);
            } else {
                title.onLeave(i, count, 1f, leftToRight);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = count();
        if (count == 0 || titleContainer == null) {
            return;
        }
        float scrollPosition = position + positionOffset;
        boolean leftToRight = scrollPosition >= lastScrollPosition;
        lastScrollPosition = scrollPosition;

        // Title `position` leaves as the offset grows, title `position + 1` enters; all others
        // rest unselected.
        for (int i = 0; i < count && i < dispatched.length; i++) {
            float amount;
            if (i == position) {
                amount = 1f - positionOffset;
            } else if (i == position + 1) {
                amount = positionOffset;
            } else {
                amount = 0f;
            }
            if (dispatched[i] == amount) {
                continue;
            }
            dispatched[i] = amount;
            IPagerTitleView title = titleAt(i);
            if (title == null) {
                continue;
            }
            if (i == position) {
                title.onLeave(i, count, positionOffset, leftToRight);
            } else if (i == position + 1) {
                title.onEnter(i, count, positionOffset, leftToRight);
            } else {
                title.onLeave(i, count, 1f, leftToRight);
            }
        }

        if (scrollView != null && position >= 0 && position < positions.size()) {
            float from = scrollTargetFor(position);
            float to = position + 1 < positions.size() ? scrollTargetFor(position + 1) : from;
            scrollView.scrollTo((int) (from + (to - from) * positionOffset), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        selectTitles(position);
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        if (scrollState == SCROLL_STATE_IDLE) {
            // A page change without a drag/settle: no scroll events will follow to finish the
            // transition, so put the titles and the strip in their final state here.
            showFullySelected(position, position >= lastScrollPosition);
            lastScrollPosition = position;
            if (scrollView != null && position >= 0 && position < positions.size()) {
                scrollView.smoothScrollTo((int) scrollTargetFor(position), 0);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    private float scrollTargetFor(int index) {
        PositionData data = positions.get(index);
        return data.centerX() - scrollView.getWidth() * scrollPivotX;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            // The title container sits at (0, 0) of the strip, so its children's bounds are
            // strip coordinates, shared with the indicator view.
            data.left = titleContainer.getLeft() + child.getLeft();
            data.top = titleContainer.getTop() + child.getTop();
            data.right = titleContainer.getLeft() + child.getRight();
            data.bottom = titleContainer.getTop() + child.getBottom();
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(new ArrayList<>(positions));
        }
        if (scrollState == SCROLL_STATE_IDLE && scrollView != null
                && currentIndex >= 0 && currentIndex < positions.size()) {
            scrollView.scrollTo((int) scrollTargetFor(currentIndex), 0);
        }
    }
}
