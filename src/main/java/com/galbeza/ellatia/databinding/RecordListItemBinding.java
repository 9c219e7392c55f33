/*
 * Wraps a list item whose LinearLayout root holds six text views, two image views and a nested
 * LinearLayout, all of them required. inflate builds the tree from a fixed layout, and bind checks
 * the nine children one by one, keeping only the root in the binding. A missing child ends binding
 * with a NullPointerException that carries its resource name.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.ellatia.base.widget.TypefaceTextView;

public final class RecordListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public RecordListItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558821, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in ascending id order and stop at the first absence. For example, if the cover
    // image is missing, id still holds its id, the remaining seven lookups are skipped, and the
    // exception names that id.
    missingId: {
      id = 2131363159;
      TypefaceTextView itemBuyCoin = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyCoin == null) {
        break missingId;
      }

      id = 2131363290;
      ImageView itemCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCoverImg == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a missing first or second child is reported before
      // a wrong root type is detected.
      LinearLayout root = (LinearLayout) rootView;

      id = 2131363295;
      TypefaceTextView itemDramaName = ViewBindings.findChildViewById(rootView, id);
      if (itemDramaName == null) {
        break missingId;
      }

      id = 2131363296;
      TypefaceTextView itemEpisodeWatched = ViewBindings.findChildViewById(rootView, id);
      if (itemEpisodeWatched == null) {
        break missingId;
      }

      id = 2131363297;
      TypefaceTextView itemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeTv == null) {
        break missingId;
      }

      id = 2131363298;
      TypefaceTextView itemTimeTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeTypeIv == null) {
        break missingId;
      }

      id = 2131363302;
      ImageView itemTipImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTipImg == null) {
        break missingId;
      }

      id = 2131363303;
      LinearLayout tipCloseLl = ViewBindings.findChildViewById(rootView, id);
      if (tipCloseLl == null) {
        break missingId;
      }

      id = 2131363304;
      TypefaceTextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      return new RecordListItemBinding(root);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
