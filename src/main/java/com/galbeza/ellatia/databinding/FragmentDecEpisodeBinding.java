/*
 * Binds a LinearLayout-rooted layout that must contain a RecyclerView. bind checks that the list
 * id resolves and then keeps only the root, so any caller that needs the list must find it from
 * getRoot(). inflate creates the tree from one layout resource before calling bind.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDecEpisodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the root is stored; the list checked in bind is not kept.
   */
  public FragmentDecEpisodeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558579, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecEpisodeBinding bind(@NonNull View rootView) {
    // The list is only checked for presence.
    int id;
    missingId: {
      id = 2131362319;
      // The generic lookup is typed as RecyclerView by this assignment, so a child of another
      // class under this id throws ClassCastException instead of being reported as missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast after the list check, so a root that is not a LinearLayout is detected
      // only once the list has been found.
      return new FragmentDecEpisodeBinding((LinearLayout) rootView);
    }
    // With a single lookup, id here is always the list's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
