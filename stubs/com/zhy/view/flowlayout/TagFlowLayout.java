// Stand-in of FlowLayout (com.zhy.view.flowlayout, hongyangAndroid/FlowLayout) written for this
// project; not the library's own code.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout whose children are the tag views of a {@link TagAdapter}; tapping a tag calls the
 * {@link OnTagClickListener}. The tags are rebuilt on setAdapter and on notifyDataChanged.
 */
public class TagFlowLayout extends FlowLayout {

    /** Called when a tag is tapped; the return value tells whether the tap was handled. */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        if (this.adapter != null && this.adapter != adapter) {
            this.adapter.setOnDataChangedListener(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChangedListener(this::rebuildTags);
        }
        rebuildTags();
    }

    private void rebuildTags() {
        removeAllViews();
        if (adapter != null) {
            addTags(adapter);
        }
    }

    private <T> void addTags(TagAdapter<T> tagAdapter) {
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            if (tag == null) {
                continue;
            }
            if (tag.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) tag.getParent()).removeView(tag);
            }
            final int position = i;
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            // Unlike the library, tags are added directly rather than wrapped in a checkable
            // TagView, and there is no selection support (max_select, OnSelectListener).
            addView(tag);
        }
    }
}
