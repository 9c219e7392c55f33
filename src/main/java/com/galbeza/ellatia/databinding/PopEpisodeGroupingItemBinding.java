/*
 * Wraps a popup item whose root is a RelativeLayout holding two image views and a text view.
 * inflate builds the tree from a fixed layout and passes it to bind, which checks the three
 * children in id order and, if all are found, stores only the root.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopEpisodeGroupingItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public PopEpisodeGroupingItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEpisodeGroupingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEpisodeGroupingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558820, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEpisodeGroupingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the root is cast before any child is checked, so a root of the wrong type fails with
      // ClassCastException ahead of any missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = 2131363277;
      ImageView lockIv = ViewBindings.findChildViewById(rootView, id);
      if (lockIv == null) {
        break missingId;
      }

      id = 2131363278;
      ImageView purpleIv = ViewBindings.findChildViewById(rootView, id);
      if (purpleIv == null) {
        break missingId;
      }

      id = 2131363279;
      // The generic lookup result is cast to the declared type on assignment. A view with this id
      // that is not a TextView therefore raises ClassCastException rather than the missing-view
      // error.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new PopEpisodeGroupingItemBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
