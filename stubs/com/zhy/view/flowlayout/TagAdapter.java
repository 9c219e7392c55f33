// Stand-in of FlowLayout (com.zhy.view.flowlayout, hongyangAndroid/FlowLayout) written for this
// project; not the library's own code.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Supplies the tag views of a TagFlowLayout, one per item of its data. */
public abstract class TagAdapter<T> {
    /** Told by notifyDataChanged; set by the TagFlowLayout the adapter is attached to. */
    interface OnDataChangedListener {
        void onChanged();
    }

    /**
     * Unlike the library's adapter, this one has no selection hooks such as onSelected, unSelected
     * or setSelectedList.
     */
    private final List<T> data;
    private OnDataChangedListener onDataChangedListener;

    /** data is used as it is (not copied); null means no tags. */
    public TagAdapter(List<T> data) {
        this.data = data != null ? data : new ArrayList<>();
    }

    public TagAdapter(T[] data) {
        this(data != null ? new ArrayList<>(Arrays.asList(data)) : null);
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Creates the view of tag position for item t. */
    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds all tag views of the attached TagFlowLayout. */
    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }
}
