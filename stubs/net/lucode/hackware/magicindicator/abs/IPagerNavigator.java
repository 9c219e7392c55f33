// Stand-in of MagicIndicator (net.lucode.hackware.magicindicator) written for this project;
// not the library's own code.
package net.lucode.hackware.magicindicator.abs;

/** A navigator hosted by a MagicIndicator and driven by the pager's page events. */
public interface IPagerNavigator {
    /**
     * The library's interface also declares notifyDataSetChanged().
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when the navigator is put into a MagicIndicator. */
    void onAttachToMagicIndicator();

    /** Called when the navigator is taken out of a MagicIndicator. */
    void onDetachFromMagicIndicator();
}
