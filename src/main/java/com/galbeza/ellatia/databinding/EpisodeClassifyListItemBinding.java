/*
 * Gives a list-item layout a binding whose only stored reference is its LinearLayout root. bind
 * checks that four expected child ids exist in the inflated tree and throws a NullPointerException
 * naming the first absent one, so a layout that no longer matches these ids fails at bind time.
 * inflate inflates the resource, optionally attaches it, then calls bind.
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

public final class EpisodeClassifyListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Keeps only the root, so callers that need the children must find them themselves from
   * getRoot().
   */
  public EpisodeClassifyListItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeClassifyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeClassifyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params here; it is attached separately just
    // below.
    View root = inflater.inflate(2131558564, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeClassifyListItemBinding bind(@NonNull View rootView) {
    // The child views are only checked for presence; the first missing one is reported.
    int id;
    missingId: {
      id = 2131362273;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only after the first child has been found.
      LinearLayout rankingRoot = (LinearLayout) rootView;

      id = 2131362275;
      TypefaceTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131362277;
      TypefaceTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131362278;
      TypefaceTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // All four ids resolved; the views found are not kept, and only the cast root goes into the
      // binding.
      return new EpisodeClassifyListItemBinding(rankingRoot);
    }
    // The reported name comes from the last id assigned, which is the child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
