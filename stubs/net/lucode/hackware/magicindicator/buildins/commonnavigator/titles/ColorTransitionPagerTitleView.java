// Stand-in of MagicIndicator (net.lucode.hackware.magicindicator) written for this project;
// not the library's own code.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;

/**
 * A title whose text colour blends between the normal and selected colours as the pager scrolls:
 * onEnter(p) moves from normal (p = 0) to selected (p = 1), onLeave(p) from selected to normal.
 * Selection changes alone do not change the colour; the scroll transition does.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    private int blend(float fraction, int from, int to) {
        float f = Math.max(0f, Math.min(1f, fraction));
        return (Integer) argbEvaluator.evaluate(f, from, to);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(blend(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(blend(enterPercent, mNormalColor, mSelectedColor));
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }
}
