// Stand-in of MagicIndicator (net.lucode.hackware.magicindicator) written for this project;
// not the library's own code.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/** Supplies the titles and the indicator of a CommonNavigator. */
public abstract class CommonNavigatorAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    /**
     * Unlike the library's adapter, this stub has no getTitleWeight, which there gives each title
     * weight 1.
     */
    public abstract int getCount();

    /** Title for index; a result that is not a View is ignored by the navigator. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** Indicator drawn over the strip, or null for none; must be a View to be shown. */
    public abstract IPagerIndicator getIndicator(Context context);

    /** Makes every navigator using this adapter rebuild its titles and indicator. */
    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
