/*
 * Inflates or wraps a notification item layout whose root is a LinearLayout, and checks that its
 * required children are present. inflate builds the view tree from a fixed layout resource and
 * hands the root to bind. bind looks up each required child id in a fixed order and, if all exist,
 * wraps the root in a binding that exposes only the root. A missing child stops binding with a
 * NullPointerException naming the first id not found.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlaylatNotifyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutPlaylatNotifyItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaylatNotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaylatNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. Attaching is done by hand below, and when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(2131558753, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaylatNotifyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361893;
      TextView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131363248;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = 2131363250;
      TextView mText = ViewBindings.findChildViewById(rootView, id);
      if (mText == null) {
        break missingId;
      }

      id = 2131363251;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363299;
      ImageView toId = ViewBindings.findChildViewById(rootView, id);
      if (toId == null) {
        break missingId;
      }

      return new LayoutPlaylatNotifyItemBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
