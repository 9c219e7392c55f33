// Stand-in of BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base) written for this
// project; not the library's own code.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list of T whose view types and layouts come from a
 * {@link BaseMultiTypeDelegate}; subclasses fill each row in {@link #convert}.
 * Holders are created as plain {@link BaseViewHolder}s, so VH must be BaseViewHolder itself.
 */
public abstract class BaseDelegateMultiAdapter<T, VH extends BaseViewHolder>
        extends RecyclerView.Adapter<VH> {
    private List<T> data;
    private BaseMultiTypeDelegate<T> multiTypeDelegate;
    private Context context;

    /** data is used as the adapter's list as it is (not copied); null means an empty list. */
    public BaseDelegateMultiAdapter(List<T> data) {
        this.data = data != null ? data : new ArrayList<>();
    }

    /** Fills the row of holder with item. */
    protected abstract void convert(VH holder, T item);

    public void setMultiTypeDelegate(BaseMultiTypeDelegate<T> multiTypeDelegate) {
        this.multiTypeDelegate = multiTypeDelegate;
    }

    /** The adapter's live, mutable list. */
    public List<T> getData() {
        return data;
    }

    /** Replaces the contents of the list with list (null clears it) and refreshes all rows. */
    public void setList(Collection<? extends T> list) {
        if (list != data) {
            List<T> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
            data.clear();
            data.addAll(copy);
        }
        notifyDataSetChanged();
    }

    /** The context of the RecyclerView this adapter is attached to. */
    public Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Adapter is not attached to a RecyclerView");
        }
        return context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @Override
    public int getItemCount() {
        // Counts only the data items, unlike the library's BaseQuickAdapter, which also counts
        // header, footer, empty-view and load-more rows.
        return data.size();
    }

    private BaseMultiTypeDelegate<T> requireDelegate() {
        if (multiTypeDelegate == null) {
            throw new IllegalStateException("Please set a BaseMultiTypeDelegate first");
        }
        return multiTypeDelegate;
    }

    @Override
    public int getItemViewType(int position) {
        return requireDelegate().getItemType(data, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        int layoutResId = requireDelegate().getLayoutId(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return (VH) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, data.get(position));
    }
}
