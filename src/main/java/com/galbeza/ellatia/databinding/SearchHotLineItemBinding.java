/*
 * Wraps a search item whose ExposeLayout root holds a cover image, three text views and a
 * RelativeLayout. inflate builds the tree from a fixed layout. bind then casts the root and checks
 * the five children in id order, keeping only the root in the binding.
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

public final class SearchHotLineItemBinding implements ViewBinding {
  @NonNull
  public final ExposeLayout rootView;

  public SearchHotLineItemBinding(@NonNull ExposeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHotLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHotLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, the view is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(2131558823, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHotLineItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not an ExposeLayout fails with ClassCastException
      // before any missing child could be reported.
      ExposeLayout root = (ExposeLayout) rootView;

      id = 2131362517;
      ImageView searchHotItemCover = ViewBindings.findChildViewById(rootView, id);
      if (searchHotItemCover == null) {
        break missingId;
      }

      id = 2131362518;
      TypefaceTextView searchHotItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (searchHotItemDesc == null) {
        break missingId;
      }

      id = 2131362519;
      TypefaceTextView searchHotItemDiscover = ViewBindings.findChildViewById(rootView, id);
      if (searchHotItemDiscover == null) {
        break missingId;
      }

      id = 2131362520;
      RelativeLayout searchHotItemRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHotItemRankLayout == null) {
        break missingId;
      }

      id = 2131362521;
      TypefaceTextView searchHotItemRankText = ViewBindings.findChildViewById(rootView, id);
      if (searchHotItemRankText == null) {
        break missingId;
      }

      return new SearchHotLineItemBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException whose message ends with the resource name
    // of the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
