/*
 * Wraps a search item whose root is an ExposeLayout holding two image views, a title text and a
 * RelativeLayout. inflate builds the tree from a fixed layout, and bind verifies the four children
 * before keeping only the root.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.ellatia.base.widget.TypefaceTextView;
import com.lanlevel.ellatia.widgets.ExposeLayout;

public final class SearchHotHItemBinding implements ViewBinding {
  /**
   * Typed as ExposeLayout, so bind casts the inflated root to it, and the layout's root element
   * must be that widget.
   */
  @NonNull
  public final ExposeLayout rootView;

  public SearchHotHItemBinding(@NonNull ExposeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHotHItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHotHItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558822, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHotHItemBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in id order. The first that returns null leaves its id in id and jumps to
    // the exception after the block; for example, a missing title means the RelativeLayout after
    // it is never looked up.
    missingId: {
      id = 2131362511;
      ImageView searchHotItemCover = ViewBindings.findChildViewById(rootView, id);
      if (searchHotItemCover == null) {
        break missingId;
      }

      ExposeLayout root = (ExposeLayout) rootView;

      id = 2131362513;
      ImageView searchHotItemDiscover = ViewBindings.findChildViewById(rootView, id);
      if (searchHotItemDiscover == null) {
        break missingId;
      }

      id = 2131362514;
      TypefaceTextView searchHotItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHotItemTitle == null) {
        break missingId;
      }

      id = 2131362515;
      RelativeLayout searchHotItemTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHotItemTitleLayout == null) {
        break missingId;
      }

      return new SearchHotHItemBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
