/*
 * Binds layout_playlat_ad_item2 and keeps only its RelativeLayout root, after confirming that
 * seven children exist. The child ids are int literals, so they must equal the ids the layout is
 * built with. The children found are checked and then dropped. inflate builds the tree, optionally
 * attaches it, then calls bind.
 */
package com.galbeza.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbeza.ellatia.R;

/**
 * A view binding for the layout file: {@code layout_playlat_ad_item2.xml}.
 * <p>
 * Use the {@link #inflate} or {@link #bind} methods to obtain a binding.
 */
public final class LayoutPlaylatAdItem2Binding implements
    ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Stores the root without checks; bind is the path that verifies the tree.
   */
  public LayoutPlaylatAdItem2Binding(@NonNull final RelativeLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws. The view is attached
   * before bind, so it remains attached if bind fails.
   */
  @NonNull
  public static LayoutPlaylatAdItem2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View view = inflater.inflate(R.layout.layout_playlat_ad_item2, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutPlaylatAdItem2Binding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null,false);
  }

  /**
   * For example, if only the last lookup fails, all six earlier lookups have already run before
   * the exception names that last id.
   */
  @NonNull
  public static LayoutPlaylatAdItem2Binding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The seven literals are consecutive ints, one per lookup in order.
      id = 2131361881;
      final TextView adTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      id = 2131361882;
      final ImageView tagPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (tagPlayImage == null) {
        break missingId;
      }

      id = 2131361883;
      final TextView tagRightText = ViewBindings.findChildViewById(rootView, id);
      if (tagRightText == null) {
        break missingId;
      }

      id = 2131361884;
      final ImageView totalEpisodeImage = ViewBindings.findChildViewById(rootView, id);
      if (totalEpisodeImage == null) {
        break missingId;
      }

      id = 2131361885;
      final ImageView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = 2131361886;
      final ImageView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = 2131361887;
      // This child must be a LinearLayout, although the root is a RelativeLayout.
      final LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The cast runs only after all seven checks pass. A root of another type then throws
      // ClassCastException.
      return new LayoutPlaylatAdItem2Binding((RelativeLayout) rootView);
    }
    // getResourceName throws Resources.NotFoundException if the literal is not a resource in the
    // loaded resources. In that case this message is never built.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
