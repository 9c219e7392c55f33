// Stand-in of BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base) written for this
// project; not the library's own code.
package com.chad.library.adapter.base.delegate;

import android.util.SparseIntArray;

import java.util.List;

/**
 * Decides the view type of each item of a BaseDelegateMultiAdapter and the layout inflated for
 * each view type.
 */
public abstract class BaseMultiTypeDelegate<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    /** View type of the item at position in data. */
    public abstract int getItemType(List<? extends T> data, int position);

    /** Registers the layout resource inflated for a view type. */
    public BaseMultiTypeDelegate<T> addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    /** Layout resource registered for viewType; throws IllegalArgumentException if none. */
    public int getLayoutId(int viewType) {
        int index = layouts.indexOfKey(viewType);
        if (index < 0) {
            throw new IllegalArgumentException("No layout registered for view type " + viewType);
        }
        return layouts.valueAt(index);
    }
}
