package pager

/** Page events of ViewPagerLayoutManager (also imported as viewpager.OnViewPagerListener). */
interface OnViewPagerListener {
    /** The first page is laid out; its screens name it onInitComplete or onLayoutComplete. */
    fun onInitComplete() {}

    fun onLayoutComplete() {}

    fun onPageRelease()

    fun onPageSelected(position: Int)

    /** Called by ViewPagerLayoutManager once the first page is attached. */
    fun onPageAttached() {
        // Both names are called, so a screen that overrides either one is notified. Override only
        // one of them, or the screen is notified twice.
        onInitComplete()
        onLayoutComplete()
    }
}
