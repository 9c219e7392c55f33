// Stand-in of MagicIndicator (net.lucode.hackware.magicindicator) written for this project;
// not the library's own code.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A title in a CommonNavigator strip. The navigator calls onSelected/onDeselected when the page
 * changes and onEnter/onLeave while the pager scrolls (percent 0..1; onEnter(1) means fully
 * selected, onLeave(1) fully unselected).
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
